/*
 * Base activity that, during onCreate, builds the data binding, then the view model from the saved
 * bundle, then lets the subclass wire its views, and afterwards relays lifecycle callbacks to the
 * view model whenever it is non-null.
 */
package com.zomato.ui.android.mvvm.viewmodel.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

/**
 * Activity base with the same create order as the ZalvoRix variant, but it also forwards onResume
 * and keeps its references after onDestroy.
 */
public abstract class ViewModelActivity<B extends ViewDataBinding, T extends ViewModel> extends ZToolBarActivity {
    public T viewModel;
    public B binding;

    public abstract T createViewModel(Bundle savedInstanceState);

    public abstract B createBinding();

    public abstract void initViews();

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs after both fields are set, so it may read binding and viewModel.
        binding = createBinding();
        viewModel = createViewModel(savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        // The view model hears onDestroy before the activity's own teardown in super.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forwarded before super.onResume, while onStart forwards only after super.onStart has
        // run.
        if (viewModel != null) {
            viewModel.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        if (viewModel != null && viewModel == null) {
            throw null;
        }
        super.onStop();
    }

}
