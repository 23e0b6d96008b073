package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/activity_details: one field per view the code reads, found by id.
 */
public class ActivityDetailsBinding extends ViewDataBinding {
    public final TextView tvToolbar;
    public final RecyclerView rv;
    public final View ivBack;

    public ActivityDetailsBinding(View root) {
        super(root);
        tvToolbar = root.findViewById(R.id.tvToolbar);
        rv = root.findViewById(R.id.rv);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
