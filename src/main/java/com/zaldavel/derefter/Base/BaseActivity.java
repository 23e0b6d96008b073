package com.zaldavel.derefter.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layout, sets the view model as the binding variable, then lets the screen fill its
 * views and set its clicks.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    private B viewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void initItems();

    public abstract void initClicks();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
        initItems();
        initClicks();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
