/*
 * Loads the menu on each initItems with a Volley GET of a JSON array and turns each object into a
 * ProductResponse. It groups the products by main category and lists the category names in a
 * RecyclerView. The grouping lives in the static hashMap, which every instance and any other class
 * share; the constructor replaces it, and each response clears and refills it. The progress bar is
 * hidden when the first item is parsed, on a parse error, on a network error, or when the view
 * model calls gone through the navigator.
 */
package com.zaldavel.derefter.ui.main.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.zaldavel.derefter.Base.BaseFragment;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.FragmentResturantBinding;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.navigatior.ResturntNavegitor;
import com.zaldavel.derefter.repository.DataManager;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.ui.main.adapters.CategoryAdapter;
import com.zaldavel.derefter.utils.AppConstants;
import com.zaldavel.derefter.utils.BR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResturantFragment extends BaseFragment<FragmentResturantBinding, MainMV> implements ResturntNavegitor {

    ArrayList<ProductResponse> productResponses = new ArrayList<>();
    /**
     * Public and static, so category contents can be read outside this fragment. Keys are main
     * category names, and each value keeps the menu order within its category.
     */
    public static HashMap<String, List<ProductResponse>> hashMap;
    /**
     * Category names shown by CategoryAdapter, copied from the key set of hashMap.
     */
    ArrayList<String> strings;
    RequestQueue queue;

    public ResturantFragment() {
        hashMap = new HashMap<>();
        strings = new ArrayList<>();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resturant;
    }

    @Override
    public MainMV getViewModel() {
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        getViewModel().setNavigator(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest
                (Request.Method.GET, AppConstants.MENU_URL, null, new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The fragment outlives its activity (helper.Constant), so a new menu
                        // replaces the one of an earlier activity.
                        productResponses.clear();
                        hashMap.clear();
                        // A bad element is logged and skipped, and the rest still load. With an
                        // empty array the loop body never runs, so this path does not hide the
                        // progress bar.
                        for (int x = 0; x < response.length(); x++) {
                            try {
                                getViewDataBinding().progressBar.setVisibility(View.GONE);
                                JSONObject jsonObject = response.getJSONObject(x);
                                ProductResponse productResponse = DataManager.parseProduct(jsonObject);

                                productResponses.add(productResponse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getViewDataBinding().progressBar.setVisibility(View.GONE);
                            }
                        }
                        // Cleared first so that a repeated load does not list categories twice.
                        strings.clear();
                        handleHashMap();
                        // HashMap key order is unspecified, so the categories need not appear in
                        // menu order.
                        strings.addAll(hashMap.keySet());
                        CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), strings);
                        getViewDataBinding().rvCategories.setLayoutManager(new LinearLayoutManager(getContext()));
                        getViewDataBinding().rvCategories.setAdapter(categoryAdapter);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the bar is hidden and the category list stays
                        // as it was.
                        getViewDataBinding().progressBar.setVisibility(View.GONE);
                    }
                });
        // One request queue serves every call, so its threads start once.
        if (queue == null) queue = Volley.newRequestQueue(getContext());
        queue.add(jsonArrayRequest);


    }

    /**
     * Appends each product to its category's list in menu order. For example, A (Drinks), B
     * (Food), C (Drinks) gives Drinks → [A, C] and Food → [B]. It adds to existing lists, so the
     * caller must clear hashMap first.
     */
    private void handleHashMap() {

        for (ProductResponse productResponse : productResponses) {
            if (!hashMap.containsKey(productResponse.getMainCategory())) {
                ArrayList<ProductResponse> categoryProducts = new ArrayList<ProductResponse>();
                categoryProducts.add(productResponse);
                hashMap.put(productResponse.getMainCategory(), categoryProducts);
            } else {
                List<ProductResponse> categoryProducts = hashMap.get(productResponse.getMainCategory());
                categoryProducts.add(productResponse);
            }
        }

    }

    @Override
    public void initListners() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Navigator callback registered in initItems; it lets the view model hide the progress bar.
     */
    @Override
    public void gone() {
        getViewDataBinding().progressBar.setVisibility(View.GONE);
    }
}
