/*
 * View model base that gives each screen its own DataManager built on the application, a
 * CompositeDisposable disposed when the view model is cleared, and a navigator the screen sets to
 * receive results.
 */
package com.zaldavel.derefter.Base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zaldavel.derefter.repository.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions, the data manager and the navigator that results are reported to.
 */
public abstract class BaseViewModel<N> extends AndroidViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final DataManager dataManager;
    /**
     * Null until setNavigator runs; getNavigator returns null before then.
     */
    private N navigator;

    public BaseViewModel(Application application) {
        super(application);
        dataManager = new DataManager(application);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    @Override
    protected void onCleared() {
        // Disposing cancels subscriptions still running, and anything added afterwards is disposed
        // at once.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
