/*
 * Turns an inflated root view and its layout id into the binding class for that layout, whose
 * constructor looks up its views in that root at once. Eleven layouts are listed, and a layout id
 * that is not listed gets null.
 */
package androidx.databinding;

import android.view.View;

import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityAddToShopBinding;
import com.zaldavel.derefter.databinding.ActivityAuthBinding;
import com.zaldavel.derefter.databinding.ActivityDetailsBinding;
import com.zaldavel.derefter.databinding.ActivityMainBinding;
import com.zaldavel.derefter.databinding.ActivityPaymentBinding;
import com.zaldavel.derefter.databinding.FragmentHomeBinding;
import com.zaldavel.derefter.databinding.FragmentPayBinding;
import com.zaldavel.derefter.databinding.FragmentResturantBinding;
import com.zaldavel.derefter.databinding.ItemCartBinding;
import com.zaldavel.derefter.databinding.ItemCategoryBinding;
import com.zaldavel.derefter.databinding.ItemItemsBinding;

/**
 * Maps each layout of the app to its binding class, as the data binding compiler would.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // The view must already be the inflated root of the layout named by layoutId, because the
        // binding's fields are set by findViewById on it; pairing a view with another layout's id
        // leaves fields null, or throws ClassCastException where a view's type differs.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(view);
            case R.layout.activity_details:
                return new ActivityDetailsBinding(view);
            case R.layout.activity_add_to_shop:
                return new ActivityAddToShopBinding(view);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(view);
            case R.layout.fragment_pay:
                return new FragmentPayBinding(view);
            case R.layout.fragment_resturant:
                return new FragmentResturantBinding(view);
            case R.layout.item_cart:
                return new ItemCartBinding(view);
            case R.layout.item_items:
                return new ItemItemsBinding(view);
            case R.layout.item_category:
                return new ItemCategoryBinding(view);
            case R.layout.activity_auth:
                return new ActivityAuthBinding(view);
            case R.layout.activity_payment:
                return new ActivityPaymentBinding(view);
            // A layout added to the app needs its own case here, or its binding comes back null.
            default:
                return null;
        }
    }
}
