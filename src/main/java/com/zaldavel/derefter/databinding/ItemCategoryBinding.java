package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/item_category: one field per view the code reads, found by id.
 */
public class ItemCategoryBinding extends ViewDataBinding {
    public final TextView tvCategory;

    public ItemCategoryBinding(View root) {
        super(root);
        tvCategory = root.findViewById(R.id.tvCategory);
    }
}
