/*
 * Shows a list of category names, one row per entry, inflated from item_category with data
 * binding. Each bind sets the row's text and a click listener that starts DetailsActivity with the
 * name under the "department" extra.
 */
package com.zaldavel.derefter.ui.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ItemCategoryBinding;
import com.zaldavel.derefter.ui.main.activities.DetailsActivity;

import java.util.ArrayList;

/**
 * Category list. Tapping a row opens DetailsActivity for that category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, so its changes appear only after a notify call.
     */
    private ArrayList<String> categories;
    Context context;

    public CategoryAdapter(Context context, ArrayList<String> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category, parent, false);
        return new MyViewHolder(itemCategoryBinding);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.MyViewHolder holder, int position) {
        // The listener is replaced on every bind, so a recycled row always opens its current
        // category.
        String category = categories.get(position);
        holder.itemCategoryBinding.tvCategory.setText(category);
        // The name is DetailsActivity's title and its key into ResturantFragment.hashMap.
        holder.itemCategoryBinding.getRoot().setOnClickListener(v ->
                context.startActivity(new Intent(context, DetailsActivity.class).putExtra("department", category)));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Keeps the binding so binds can reach views without findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding itemCategoryBinding;

        public MyViewHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.itemCategoryBinding = itemCategoryBinding;
        }
    }
}
