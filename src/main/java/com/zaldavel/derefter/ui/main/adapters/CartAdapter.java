/*
 * Shows the cart's products as rows and lets the user remove one after confirming in a dialog.
 * Each row shows category, name, image, optional comment, price, quantity and a line for each
 * option flag set on the product. A confirmed removal deletes the product's row from MyDatabase by
 * id and then calls the DialogCallBack registered through onDialogConfirm; the rows on screen
 * change only when the owner passes a fresh list to notifyData.
 */
package com.zaldavel.derefter.ui.main.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zaldavel.derefter.Events.DialogCallBack;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ItemCartBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private ArrayList<ProductResponse> productResponses;
    private Context context;
    private MyDatabase myDatabase;
    /**
     * Set through onDialogConfirm; it is called without a null check, so it must be registered
     * before any removal is confirmed.
     */
    private DialogCallBack dialogCallBack;

    public void onDialogConfirm(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    /**
     * The adapter keeps its own copy of the caller's list.
     */
    public CartAdapter(Context context, ArrayList<ProductResponse> productResponses) {
        this.context = context;
        // Each adapter opens its own MyDatabase on the given context, used here only for deletes.
        myDatabase=new MyDatabase(context);
        this.productResponses = new ArrayList<>(productResponses);
    }

    @Override
    public CartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCartBinding itemCartBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_cart,parent,false);
        return new CartAdapter.MyViewHolder(itemCartBinding);
    }

    @Override
    public void onBindViewHolder(CartAdapter.MyViewHolder holder, int position) {
        ProductResponse productResponse=productResponses.get(position);
        holder.itemCartBinding.tvCategory.setText(productResponse.getMainCategory());
        holder.itemCartBinding.tvName.setText(productResponse.getCategorie());
        Picasso.get().load(productResponse.getImage()).into(holder.itemCartBinding.ivImage);
        // getComment must not return null, since equalsIgnoreCase is called on it; an empty
        // comment hides the line.
        if (productResponse.getComment().equalsIgnoreCase("")){
            holder.itemCartBinding.tvComment.setVisibility(View.GONE);
                    }else {
        // a recycled holder may still have the comment hidden
        holder.itemCartBinding.tvComment.setVisibility(View.VISIBLE);
        holder.itemCartBinding.tvComment.setText(productResponse.getComment());
        }

        // Price text is the native price plus a euro sign, e.g. 4.5 becomes "4.5 €"; a quantity of
        // 2 shows as "Aantal 2".
        holder.itemCartBinding.tvPrice.setText(productResponse.getNativePrice()+" €");
        holder.itemCartBinding.tvQuantity.setText("Aantal "+productResponse.getQuantity());
        // Each flag line's visibility is set both ways on every bind, so a holder reused from
        // another product shows only this product's flags.
        holder.itemCartBinding.tvFirst.setVisibility(productResponse.isFirst() ? View.VISIBLE : View.GONE);
        // The first and second lines get the same text, the Groenten price returned for the
        // product's categorie; the other flag lines keep the text from the layout.
        holder.itemCartBinding.tvFirst.setText("Groenten "+productResponse.getGroentenPrice(productResponse.getCategorie())+" €");
        holder.itemCartBinding.tvSecond.setVisibility(productResponse.isSecond() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvSecond.setText("Groenten "+productResponse.getGroentenPrice(productResponse.getCategorie())+" €");
        holder.itemCartBinding.tvThird.setVisibility(productResponse.isThird() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvFourth.setVisibility(productResponse.isFourth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvFifth.setVisibility(productResponse.isFifth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvSixth.setVisibility(productResponse.isSixth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvSeventh.setVisibility(productResponse.isSeventh() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvEight.setVisibility(productResponse.isEight() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvNinth.setVisibility(productResponse.isNinth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvTenth.setVisibility(productResponse.isTenth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvEleventh.setVisibility(productResponse.isEleventh() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvTwelfth.setVisibility(productResponse.isTwelfth() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvThirteen.setVisibility(productResponse.isThirteen() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvFourteen.setVisibility(productResponse.isFourteen() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvFifteen.setVisibility(productResponse.isFifteen() ? View.VISIBLE : View.GONE);
        holder.itemCartBinding.tvSixteen.setVisibility(productResponse.isSixteen() ? View.VISIBLE : View.GONE);
        // The dialog is built anew on each tap and uses the product captured at bind time, so it
        // acts on the row that was tapped.
        holder.itemCartBinding.imageButton2.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            final View view = View.inflate(context, R.layout.remove_image_dialog,null);
            dialog.setView(view, 10, 0, 0, 0);
            // A transparent window background leaves only the inflated layout's own background
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button ibCancel=view.findViewById(R.id.ibCancel);
            Button ConfirmButton=view.findViewById(R.id.ibConfirm);
            ibCancel.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            ConfirmButton.setOnClickListener(view1 -> {
                int id=productResponse.getId();
                // Removes the stored row only; productResponses and the shown rows stay as they
                // are until notifyData is called.
                myDatabase.deleteItemById(id);
                dialogCallBack.onConfirm();
                dialog.dismiss();

            });

            dialog.show();

        });

    }

    @Override
    public int getItemCount() {
        return productResponses.size();
    }

    /**
     * Replaces the rows with those of the given list, which is left as it is.
     */
    public void notifyData(ArrayList<ProductResponse> productResponses) {
        // Clearing first means an empty list leaves no rows; notifyDataSetChanged then rebinds
        // every row.
        this.productResponses.clear();
        this.productResponses.addAll(productResponses);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCartBinding itemCartBinding;
        public MyViewHolder(ItemCartBinding itemCartBinding) {
            super(itemCartBinding.getRoot());
            this.itemCartBinding = itemCartBinding;
        }

    }
}
