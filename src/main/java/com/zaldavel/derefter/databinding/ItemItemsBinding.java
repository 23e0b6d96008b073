/*
 * Binding for one menu item row: image, title, description and price views and the view cv, found
 * once per inflated row.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/item_items: one field per view the code reads, found by id.
 */
public class ItemItemsBinding extends ViewDataBinding {
    public final ImageView ivItem;
    public final TextView tvTitle;
    public final TextView tvDescriotion;
    public final TextView tvPrice;
    /**
     * Typed View, so any view class in the layout fits; only View methods are reachable through it
     * without a cast.
     */
    public final View cv;

    public ItemItemsBinding(View root) {
        super(root);
        ivItem = root.findViewById(R.id.ivItem);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvDescriotion = root.findViewById(R.id.tvDescriotion);
        tvPrice = root.findViewById(R.id.tvPrice);
        cv = root.findViewById(R.id.cv);
    }
}
