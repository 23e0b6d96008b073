/*
 * Shows the order summary from MainMV and starts payment when the pay button is tapped. initItems
 * fills in quantity, pick-up date and a two-decimal euro price. The pay click formats the order
 * mail from the stored customer and cart rows, hands price, mail and the return link to
 * ShopService.pay, and finishes, so the result reaches another activity.
 */
package com.zaldavel.derefter.ui.payment;

import androidx.lifecycle.ViewModelProviders;

import com.zaldavel.derefter.Base.BaseActivity;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityPaymentBinding;
import com.zaldavel.derefter.repository.local.LocalSave;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.utils.BR;
import com.zaldavel.derefter.utils.EmailFormatter;
import com.zaldavel.derefter.utils.Utils;

import shop.stub.ShopService;

/**
 * Shows the order and hands it to the payment service, which returns to MainActivity through the
 * app's return link with redirect_status.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, MainMV> {
    public static final String RETURN_LINK = "derefter://payment";

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public MainMV getViewModel() {
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        getViewDataBinding().tvAnatal.setText("Aantal artikelen: " + getViewModel().getQuantity());
        getViewDataBinding().tvDate.setText(getViewModel().getDate());
        // A price of 7.0 shows as "7.00 €", with the default locale's decimal separator.
        getViewDataBinding().tvPrice.setText(Utils.displayDoubleValue(getViewModel().getPrice()) + " \u20AC");
    }

    @Override
    public void initClicks() {
        getViewDataBinding().btnPay.setOnClickListener(v -> {
            // Read once so the mail and the payment carry the same amount.
            double price = getViewModel().getPrice();
            String mail = new EmailFormatter(this, price, LocalSave.getInstance(this).getUser(),
                    getViewModel().getProductFromLocal(), getViewModel().getQuantity()).formatText(false);
            ShopService.pay(this, price, mail, RETURN_LINK);
            // Finishes without waiting, because the outcome arrives through the return link.
            finish();
        });
    }
}
