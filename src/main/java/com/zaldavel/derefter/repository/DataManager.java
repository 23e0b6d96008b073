/*
 * Builds a Single that, once subscribed, sends a Volley GET to AppConstants.MENU_URL and emits the
 * JSON array parsed into ProductResponse objects, or the Volley error. Each element goes through
 * parseProduct, and elements that fail are left out.
 */
package com.zaldavel.derefter.repository;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.utils.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Fetches the shop's menu from AppConstants.MENU_URL.
 */
public class DataManager {
    private final Context context;
    /**
     * Null until the first getProduct call creates it, then reused by every later call on this
     * instance.
     */
    private RequestQueue queue;

    public DataManager(Context context) {
        this.context = context;
    }

    public Single<List<ProductResponse>> getProduct() {
        if (queue == null) queue = Volley.newRequestQueue(context);
        // Nothing is sent until subscription, and each subscription sends its own request;
        // MENU_URL is read at that moment. Volley delivers both callbacks on the main thread.
        return Single.create(emitter -> {
            queue.add(new JsonArrayRequest(Request.Method.GET, AppConstants.MENU_URL, null,
                    response -> emitter.onSuccess(parse(response)), emitter::onError));
        });
    }

    /**
     * An element with a missing or mistyped field is skipped, as ResturantFragment skips it.
     */
    private static List<ProductResponse> parse(JSONArray response) {
        List<ProductResponse> products = new ArrayList<>();
        for (int x = 0; x < response.length(); x++) {
            try {
                // A non-object element also throws here and is dropped; if none survive, the
                // result is an empty list rather than an error.
                products.add(parseProduct(response.getJSONObject(x)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return products;
    }

    /**
     * One product of the menu.
     */
    public static ProductResponse parseProduct(JSONObject jsonObject) throws JSONException {
        ProductResponse productResponse = new ProductResponse();
        // Each get throws JSONException when its key is missing, so one absent field rejects the
        // whole product.
        productResponse.setId(jsonObject.getInt("id"));
        productResponse.setCategorie(jsonObject.getString("Categorie"));
        productResponse.setMainCategory(jsonObject.getString("MerkOmschr"));
        // Verkoopprijs is stored as both the price and the native price.
        productResponse.setPrice(jsonObject.getDouble("Verkoopprijs"));
        productResponse.setNativePrice(jsonObject.getDouble("Verkoopprijs"));
        productResponse.setImage(jsonObject.getString("Foto1"));
        productResponse.setDetails(jsonObject.getString("KwalOmschr"));
        return productResponse;
    }
}
