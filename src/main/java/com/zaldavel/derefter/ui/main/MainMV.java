/*
 * Main-screen view model that fetches the product list through the data manager on an IO thread
 * and publishes it as LiveData. It also reads stored products, quantity, price, date and type from
 * a MyDatabase built on the application context. The remote fetch calls the navigator's gone() on
 * both success and failure.
 */
package com.zaldavel.derefter.ui.main;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.zaldavel.derefter.Base.BaseViewModel;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.navigatior.ResturntNavegitor;
import com.zaldavel.derefter.repository.local.Database.MyDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainMV extends BaseViewModel<ResturntNavegitor> {
    public MyDatabase myDatabase;
    MutableLiveData<List<ProductResponse>> productResponseMutableLiveData = new MutableLiveData<>();
      ArrayList<ProductResponse> productResponses = new ArrayList<>();

    public MainMV(Application application) {
        super(application);
        myDatabase = new MyDatabase(getApplication());


    }

    public MutableLiveData<List<ProductResponse>> getProductResponseMutableLiveData() {
        return productResponseMutableLiveData;
    }

    public void getProduct() {

        // Adding the subscription to the shared composite disposable lets it be disposed together
        // with the view model's other subscriptions.
        getCompositeDisposable().add(
                getDataManager().getProduct()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(products -> {
                            // If several lists are posted before delivery, observers receive only
                            // the latest one.
                            getProductResponseMutableLiveData().postValue(products);
                            getNavigator().gone();
                        }, throwable -> {
                            // Failure still reaches gone() below, so the navigator is notified
                            // whichever path the fetch takes.
                            Toast.makeText(getApplication(), "there error, please try again later", Toast.LENGTH_LONG).show();
                            // Log.v rejects a null message, which some exceptions have
                            Log.v("ttt", String.valueOf(throwable.getLocalizedMessage()));
                            getNavigator().gone();
                        }));


    }

    public ArrayList<ProductResponse> getProductFromLocal() {
        return myDatabase.getProducts();

    }


    public int getQuantity() {
        // Quantity is the database's getAnnal value, returned unchanged.
        return myDatabase.getAnnal();
    }

    public double getPrice() {
        return myDatabase.getPrice();
    }

    public String getDate() {
        return myDatabase.getDate();
    }

    public String getType() {
        return myDatabase.getType();
    }
}
