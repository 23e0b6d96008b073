/*
 * Binding for the home page: four TextViews and three ImageViews, found once by id when the
 * binding is built.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/fragment_home: one field per view the code reads, found by id.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * StartApp prints the text of R.id.tvMain as the greeting, looking it up through the activity
     * rather than this field.
     */
    public final TextView tvMain;
    public final TextView tvPhone;
    public final TextView tvEmail;
    public final TextView tvWeb;
    /**
     * ImageView-typed, so these ids must be ImageViews or subclasses in the layout.
     */
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView imageView5;

    public FragmentHomeBinding(View root) {
        super(root);
        tvMain = root.findViewById(R.id.tvMain);
        tvPhone = root.findViewById(R.id.tvPhone);
        tvEmail = root.findViewById(R.id.tvEmail);
        tvWeb = root.findViewById(R.id.tvWeb);
        iv2 = root.findViewById(R.id.iv2);
        iv3 = root.findViewById(R.id.iv3);
        imageView5 = root.findViewById(R.id.imageView5);
    }
}
