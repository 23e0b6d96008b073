/*
 * Lists products as cards with image, title, description and price, and opens AddToShopActivity
 * for the tapped product, passing the whole ProductResponse under the "object" extra. The list
 * passed in is held as given, not copied, so changes the caller makes to it show once the adapter
 * is notified.
 */
package com.zaldavel.derefter.ui.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ItemItemsBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;
import com.zaldavel.derefter.ui.main.activities.AddToShopActivity;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    private List<ProductResponse> productResponses;
    Context context;
    MyDatabase myDatabase;

    public ItemAdapter(Context context, List<ProductResponse> productResponses) {
        this.context = context;
        myDatabase=new MyDatabase(context);
        this.productResponses = productResponses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemItemsBinding itemItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_items, parent, false);
        return new MyViewHolder(itemItemsBinding);
    }

    @Override
    public void onBindViewHolder(ItemAdapter.MyViewHolder holder, int position) {
        ProductResponse productResponse = productResponses.get(position);
        Picasso.get().load(productResponse.getImage()).into(holder.itemItemsBinding.ivItem);
        // A TextView only runs a marquee while selected, so this lets a long title scroll if the
        // layout ellipsizes it with a marquee.
        holder.itemItemsBinding.tvTitle.setSelected(true);
        holder.itemItemsBinding.tvTitle.setText(productResponse.getCategorie());
        holder.itemItemsBinding.tvDescriotion.setText(productResponse.getDetails());
        // Two spaces sit between price and euro sign, e.g. 8.0 shows as "8.0  €".
        holder.itemItemsBinding.tvPrice.setText(productResponse.getPrice() + "  €");
        holder.itemItemsBinding.cv.setOnClickListener(v -> {
            // putExtra accepts the product only as a Serializable or Parcelable, and "object" is
            // the key the started activity must read it under.
            context.startActivity(new Intent(context, AddToShopActivity.class)
                    .putExtra("object", productResponse));
        });
    }

    @Override
    public int getItemCount() {
        return productResponses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemItemsBinding itemItemsBinding;

        public MyViewHolder(ItemItemsBinding itemItemsBinding) {
            super(itemItemsBinding.getRoot());
            this.itemItemsBinding = itemItemsBinding;
        }
    }
}
