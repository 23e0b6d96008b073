/*
 * Registers a customer from a form and stores them locally. Tapping register checks the required
 * fields after trimming, and any empty one gives a toast and stops before anything is sent.
 * Otherwise a RigesterRequest with id 0 is built, its welcome mail is formatted from it, and the
 * value ShopService.register returns becomes its id before LocalSave keeps it. The activity then
 * finishes with RESULT_OK for its caller.
 */
package com.zaldavel.derefter.ui.login;

import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.zaldavel.derefter.Base.BaseActivity;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityAuthBinding;
import com.zaldavel.derefter.models.RigesterRequest;
import com.zaldavel.derefter.repository.local.LocalSave;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.utils.BR;
import com.zaldavel.derefter.utils.EmailFormatter;

import shop.stub.ShopService;

/**
 * Registers the customer: the sign-in service gives the id and takes the welcome mail, and the
 * customer is kept in LocalSave.
 */
public class AuthActivity extends BaseActivity<ActivityAuthBinding, MainMV> {

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public MainMV getViewModel() {
        // ViewModelProviders.of(this) returns the same MainMV on every call for this activity.
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {

    }

    @Override
    public void initClicks() {
        getViewDataBinding().btnRegister.setOnClickListener(v -> register());
    }

    private void register() {
        ActivityAuthBinding binding = getViewDataBinding();
        // Box and VAT may stay empty; every other field is required.
        for (EditText field : new EditText[]{binding.etFirstname, binding.etLastname, binding.etStreetname,
                binding.etHousenumber, binding.etPostcode, binding.etCity}) {
            // A field holding only spaces counts as empty, because text() trims.
            if (text(field).isEmpty()) {
                Toast.makeText(this, "Gelieve alle velden in te vullen", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Id starts at 0 because the mail is formatted from this object before the service assigns
        // one.
        RigesterRequest customer = new RigesterRequest(0, text(binding.etFirstname), text(binding.etLastname),
                text(binding.etStreetname), text(binding.etHousenumber), text(binding.etBox),
                text(binding.etPostcode), text(binding.etCity), text(binding.etVat));
        // register is called inline, and its result is used directly as the id.
        customer.setId(ShopService.register(new EmailFormatter(this, 0, customer, null, 0).formatRigestration()));
        // Saving also sets isLoginGuest, which stays false after a refused attempt.
        LocalSave.getInstance(this).saveUser(customer);
        // Pressing back instead leaves the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
