/*
 * Looks up eighteen views of the given root by id, once, in the constructor, and keeps them in
 * public final fields for the screen's code to read.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/activity_add_to_shop: one field per view the code reads, found by id.
 */
public class ActivityAddToShopBinding extends ViewDataBinding {
    public final TextView tvItemName;
    public final EditText etTime;
    public final ScrollView scrollId;
    /**
     * Typed View, so these fields accept any view class in the layout; the typed fields need the
     * layout's view to be that class or a subclass.
     */
    public final View nineExtraLayout;
    public final View fiveExtraLayout;
    public final LinearLayout options;
    public final TextView textView19;
    public final CheckBox cbFirst;
    public final TextView textView16;
    public final TextView textView18;
    public final View view2;
    public final View ivBack;
    public final Button ibPlus;
    public final TextView tvNumber;
    public final Button ibRemove;
    public final Button btnDone;
    public final EditText etNotes;
    public final CheckBox checkBox2;

    public ActivityAddToShopBinding(View root) {
        super(root);
        // findViewById is generic, so a view of another class throws ClassCastException here at
        // construction, and an id absent from the layout leaves the field null.
        tvItemName = root.findViewById(R.id.tvItemName);
        etTime = root.findViewById(R.id.etTime);
        scrollId = root.findViewById(R.id.scrollId);
        nineExtraLayout = root.findViewById(R.id.nineExtraLayout);
        fiveExtraLayout = root.findViewById(R.id.fiveExtraLayout);
        options = root.findViewById(R.id.options);
        textView19 = root.findViewById(R.id.textView19);
        cbFirst = root.findViewById(R.id.cbFirst);
        textView16 = root.findViewById(R.id.textView16);
        textView18 = root.findViewById(R.id.textView18);
        view2 = root.findViewById(R.id.view2);
        ivBack = root.findViewById(R.id.ivBack);
        ibPlus = root.findViewById(R.id.ibPlus);
        tvNumber = root.findViewById(R.id.tvNumber);
        ibRemove = root.findViewById(R.id.ibRemove);
        btnDone = root.findViewById(R.id.btnDone);
        etNotes = root.findViewById(R.id.etNotes);
        checkBox2 = root.findViewById(R.id.checkBox2);
    }
}
