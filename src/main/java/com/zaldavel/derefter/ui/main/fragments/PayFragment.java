/*
 * Shows the cart: the locally saved products, the item count, a date, and the total price to two
 * decimals. A notice appears when the total is under 10, and an empty-state panel appears when the
 * count is zero. initItems builds the adapter and the checkout button. notifyData reloads
 * everything from the view model; it runs on each resume and when the adapter's dialog confirms a
 * change, and the confirm path also updates the cart badge on the bottom navigation. Checkout goes
 * to payment for a guest login and to sign-in otherwise.
 */
package com.zaldavel.derefter.ui.main.fragments;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.badge.BadgeDrawable;
import com.zaldavel.derefter.Base.BaseFragment;
import com.zaldavel.derefter.Events.DialogCallBack;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.FragmentPayBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.LocalSave;
import com.zaldavel.derefter.ui.login.AuthActivity;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.ui.main.adapters.CartAdapter;
import com.zaldavel.derefter.ui.payment.PaymentActivity;
import com.zaldavel.derefter.utils.BR;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class PayFragment extends BaseFragment<FragmentPayBinding, MainMV> implements DialogCallBack {
    CartAdapter cartAdapter;
    ArrayList<ProductResponse> productResponses;
    /**
     * This default-locale parser reads the formatted total back as a number. DecimalFormat also
     * formats in the default locale, so the decimal separators match.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public MainMV getViewModel() {
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        // clGreen is shown only for an empty cart, that is, quantity 0.
        if (getViewModel().getQuantity() == 0) getViewDataBinding().clGreen.setVisibility(View.VISIBLE);
        else getViewDataBinding().clGreen.setVisibility(View.GONE);
        productResponses = getViewModel().getProductFromLocal();
        cartAdapter = new CartAdapter(getContext(), productResponses);
        // Registers this fragment as the adapter's DialogCallBack, so onConfirm runs after an item
        // dialog is confirmed.
        cartAdapter.onDialogConfirm(this);
        getViewDataBinding().rv.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewDataBinding().rv.setAdapter(cartAdapter);
        getViewDataBinding().tvAnatal.setText("" + getViewModel().getQuantity());
        getViewDataBinding().tvDate.setText(getViewModel().getDate());
        // The pattern #.00 always prints two decimals and rounds half-even: 9.5 becomes "9.50" and
        // 9.999 becomes "10.00".
        DecimalFormat df = new DecimalFormat("#.00");

        String formattedPrice = df.format(getViewModel().getPrice());
        try {
            // The threshold is tested on the rounded text, so 9.996 shows as 10.00 and hides
            // tvExtra, while 9.99 keeps it visible. If parsing fails, the visibility stays as it
            // was and the price is still shown.
            double number = numberFormat.parse(formattedPrice).doubleValue();
            if (number < 10) {
                getViewDataBinding().tvExtra.setVisibility(View.VISIBLE);
            } else getViewDataBinding().tvExtra.setVisibility(View.GONE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getViewDataBinding().tvPrice.setText(formattedPrice + " \u20AC");
        getViewDataBinding().btnDone.setOnClickListener(v -> {
            // Guest logins go straight to PaymentActivity with request code 102; everyone else is
            // sent to AuthActivity with 103.
            if (LocalSave.getInstance(getContext()).isLoginGuest()) {
                Intent i = new Intent(getContext(), PaymentActivity.class);
                startActivityForResult(i, 102);
            } else {
                startActivityForResult(new Intent(getContext(), AuthActivity.class), 103);
            }

        });
    }

    @Override
    public void initListners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return so that cart changes made on other screens appear.
        productResponses = getViewModel().getProductFromLocal();
        notifyData();
    }

    /**
     * Repeats the display logic of initItems on fresh data. It calls cartAdapter directly, so
     * initItems must have created the adapter first.
     */
    public void notifyData() {
        productResponses = getViewModel().getProductFromLocal();
        cartAdapter.notifyData(productResponses);
        DecimalFormat df = new DecimalFormat("#.00");

        String formattedPrice = df.format(getViewModel().getPrice());

        getViewDataBinding().tvPrice.setText(formattedPrice + " \u20AC");
        getViewDataBinding().tvAnatal.setText("" + getViewModel().getQuantity());
        getViewDataBinding().tvDate.setText("" + getViewModel().getDate());
        try {
            double number = numberFormat.parse(formattedPrice).doubleValue();
            if (number < 10) getViewDataBinding().tvExtra.setVisibility(View.VISIBLE);
            else getViewDataBinding().tvExtra.setVisibility(View.GONE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (getViewModel().getQuantity() == 0) getViewDataBinding().clGreen.setVisibility(View.VISIBLE);
        else getViewDataBinding().clGreen.setVisibility(View.GONE);

    }

    @Override
    public void onConfirm() {
        notifyData();
        // The badge on the shopp menu item is hidden at zero and set to the count at one or more.
        // getOrCreateBadge creates the badge if it does not exist yet.
        if (getViewModel().getQuantity() == 0){
            BadgeDrawable bottomNavigationItem =
                    ((MainActivity) getContext()).getViewDataBinding()
                    .bottomNavigation.getOrCreateBadge(R.id.shopp);
            bottomNavigationItem.setVisible(false);

        }
        if (getViewModel().getQuantity() >= 1){
            BadgeDrawable bottomNavigationItem =
                    ((MainActivity) getContext()).getViewDataBinding()
                    .bottomNavigation.getOrCreateBadge(R.id.shopp);
            bottomNavigationItem.setNumber(getViewModel().getQuantity());
        }
    }
}
