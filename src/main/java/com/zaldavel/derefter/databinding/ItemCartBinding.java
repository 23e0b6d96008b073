/*
 * Binding for one cart row layout: six product views, sixteen extras labels from tvFirst to
 * tvSixteen, and one button, all looked up once per inflated row.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/item_cart: one field per view the code reads, found by id.
 */
public class ItemCartBinding extends ViewDataBinding {
    public final TextView tvCategory;
    public final TextView tvName;
    /**
     * The only ImageView in the row.
     */
    public final ImageView ivImage;
    public final TextView tvComment;
    public final TextView tvPrice;
    public final TextView tvQuantity;
    /**
     * tvFirst to tvSixteen are named in the same order as ProductResponse.isFirst to isSixteen and
     * MyDatabase's FLAGS columns, where extras[0] is first and extras[15] sixteen.
     */
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;
    public final TextView tvSixth;
    public final TextView tvSeventh;
    public final TextView tvEight;
    public final TextView tvNinth;
    public final TextView tvTenth;
    public final TextView tvEleventh;
    public final TextView tvTwelfth;
    public final TextView tvThirteen;
    public final TextView tvFourteen;
    public final TextView tvFifteen;
    public final TextView tvSixteen;
    /**
     * Typed Button, so the layout must declare a Button or subclass under this id, or construction
     * throws ClassCastException.
     */
    public final Button imageButton2;

    public ItemCartBinding(View root) {
        super(root);
        // A row view lacking one of these ids leaves that field null rather than failing here;
        // setting text on it later throws NullPointerException.
        tvCategory = root.findViewById(R.id.tvCategory);
        tvName = root.findViewById(R.id.tvName);
        ivImage = root.findViewById(R.id.ivImage);
        tvComment = root.findViewById(R.id.tvComment);
        tvPrice = root.findViewById(R.id.tvPrice);
        tvQuantity = root.findViewById(R.id.tvQuantity);
        tvFirst = root.findViewById(R.id.tvFirst);
        tvSecond = root.findViewById(R.id.tvSecond);
        tvThird = root.findViewById(R.id.tvThird);
        tvFourth = root.findViewById(R.id.tvFourth);
        tvFifth = root.findViewById(R.id.tvFifth);
        tvSixth = root.findViewById(R.id.tvSixth);
        tvSeventh = root.findViewById(R.id.tvSeventh);
        tvEight = root.findViewById(R.id.tvEight);
        tvNinth = root.findViewById(R.id.tvNinth);
        tvTenth = root.findViewById(R.id.tvTenth);
        tvEleventh = root.findViewById(R.id.tvEleventh);
        tvTwelfth = root.findViewById(R.id.tvTwelfth);
        tvThirteen = root.findViewById(R.id.tvThirteen);
        tvFourteen = root.findViewById(R.id.tvFourteen);
        tvFifteen = root.findViewById(R.id.tvFifteen);
        tvSixteen = root.findViewById(R.id.tvSixteen);
        imageButton2 = root.findViewById(R.id.imageButton2);
    }
}
