/*
 * Binding for the payment screen: three TextViews and the pay button, each found once by id in the
 * given root.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/activity_payment: one field per view the code reads, found by id.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
    /**
     * tvAnatal, tvDate and tvPrice share their ids with fragment_pay's fields; each binding
     * searches only its own root.
     */
    public final TextView tvAnatal;
    public final TextView tvDate;
    public final TextView tvPrice;
    public final Button btnPay;

    public ActivityPaymentBinding(View root) {
        super(root);
        tvAnatal = root.findViewById(R.id.tvAnatal);
        tvDate = root.findViewById(R.id.tvDate);
        tvPrice = root.findViewById(R.id.tvPrice);
        btnPay = root.findViewById(R.id.btnPay);
    }
}
