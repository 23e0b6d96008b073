/*
 * Binding for the main screen: the ViewPager, the bottom navigation bar and the toolbar title,
 * each found once by id.
 */
package com.zaldavel.derefter.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldavel.derefter.R;

/**
 * Binding of layout/activity_main: one field per view the code reads, found by id.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager vp;
    public final BottomNavigationView bottomNavigation;
    public final TextView tvToolbar;

    public ActivityMainBinding(View root) {
        super(root);
        vp = root.findViewById(R.id.vp);
        bottomNavigation = root.findViewById(R.id.bottomNavigation);
        // R.id.tvToolbar is also used by activity_details; the lookup searches only this root.
        tvToolbar = root.findViewById(R.id.tvToolbar);
    }
}
