package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/fragment_resturant: one field per view the code reads, found by id.
 */
public class FragmentResturantBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView rvCategories;

    public FragmentResturantBinding(View root) {
        super(root);
        progressBar = root.findViewById(R.id.progressBar);
        rvCategories = root.findViewById(R.id.rvCategories);
    }
}
