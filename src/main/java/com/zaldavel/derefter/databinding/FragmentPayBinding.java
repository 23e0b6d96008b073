/*
 * Binding for the pay page: a container view, a RecyclerView, four TextViews and a done button,
 * each found once by id.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/fragment_pay: one field per view the code reads, found by id.
 */
public class FragmentPayBinding extends ViewDataBinding {
    public final View clGreen;
    public final RecyclerView rv;
    /**
     * tvAnatal, tvDate and tvPrice use the same ids as ActivityPaymentBinding; lookups stay within
     * this root, so the two layouts don't clash.
     */
    public final TextView tvAnatal;
    public final TextView tvDate;
    public final TextView tvExtra;
    public final TextView tvPrice;
    public final Button btnDone;

    public FragmentPayBinding(View root) {
        super(root);
        clGreen = root.findViewById(R.id.clGreen);
        rv = root.findViewById(R.id.rv);
        tvAnatal = root.findViewById(R.id.tvAnatal);
        tvDate = root.findViewById(R.id.tvDate);
        tvExtra = root.findViewById(R.id.tvExtra);
        tvPrice = root.findViewById(R.id.tvPrice);
        btnDone = root.findViewById(R.id.btnDone);
    }
}
