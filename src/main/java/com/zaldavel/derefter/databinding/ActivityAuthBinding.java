/*
 * Binding for the registration form: eight text fields and a register button, each found once by
 * id in the constructor.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/activity_auth: one field per view the code reads, found by id.
 */
public class ActivityAuthBinding extends ViewDataBinding {
    /**
     * The eight EditText fields match, in the same order, the eight String arguments of
     * RigesterRequest's constructor that follow its id.
     */
    public final EditText etFirstname;
    public final EditText etLastname;
    public final EditText etStreetname;
    public final EditText etHousenumber;
    public final EditText etBox;
    public final EditText etPostcode;
    public final EditText etCity;
    public final EditText etVat;
    public final Button btnRegister;

    public ActivityAuthBinding(View root) {
        super(root);
        // An id missing from the layout leaves its field null; a view of another class throws
        // ClassCastException here.
        etFirstname = root.findViewById(R.id.etFirstname);
        etLastname = root.findViewById(R.id.etLastname);
        etStreetname = root.findViewById(R.id.etStreetname);
        etHousenumber = root.findViewById(R.id.etHousenumber);
        etBox = root.findViewById(R.id.etBox);
        etPostcode = root.findViewById(R.id.etPostcode);
        etCity = root.findViewById(R.id.etCity);
        etVat = root.findViewById(R.id.etVat);
        btnRegister = root.findViewById(R.id.btnRegister);
    }
}
