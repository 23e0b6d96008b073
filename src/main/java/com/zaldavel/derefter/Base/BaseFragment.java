/*
 * Fragment base for data-bound pages: onCreateView inflates the layout into a binding, and
 * onViewCreated sets the view model as its variable, flushes the bindings, then calls initItems
 * before initListners.
 */
package com.zaldavel.derefter.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Binds the layout, sets the view model as the binding variable, then lets the page fill its
 * views and set its listeners.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    private B viewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void initItems();

    public abstract void initListners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // Applied now rather than on the next frame, so initItems reads views that already show
        // the view model's values.
        viewDataBinding.executePendingBindings();
        initItems();
        initListners();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
