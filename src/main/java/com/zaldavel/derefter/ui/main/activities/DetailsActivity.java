/*
 * Lists the products of one department in a two-column grid. The department name arrives as the
 * "department" intent extra and titles the toolbar. It is also the key into ResturantFragment's
 * static hashMap, which gives the product list handed to ItemAdapter.
 */
package com.zaldavel.derefter.ui.main.activities;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaldavel.derefter.Base.BaseActivity;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityDetailsBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.ui.main.adapters.ItemAdapter;
import com.zaldavel.derefter.ui.main.fragments.ResturantFragment;
import com.zaldavel.derefter.utils.BR;

import java.util.List;

public class DetailsActivity extends BaseActivity<ActivityDetailsBinding, MainMV> {

    List<ProductResponse> productResponses;
    Intent intent;
    String department;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public MainMV getViewModel() {
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        intent = getIntent();

        department = intent.getStringExtra("department");//department name
        getViewDataBinding().tvToolbar.setText(department);

        // Reads the shared static map, so the map must already hold this department's list when
        // the activity starts. A missing key gives the adapter null.
        productResponses = ResturantFragment.hashMap.get(department);
        ItemAdapter adapter = new ItemAdapter(this, productResponses);

        getViewDataBinding().rv.setLayoutManager(new GridLayoutManager(this, 2));
        getViewDataBinding().rv.setAdapter(adapter);
    }

    @Override
    public void initClicks() {
        getViewDataBinding().ivBack.setOnClickListener(v -> finish());
    }
}
