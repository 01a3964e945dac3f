/*
 * Activity base on the ZalvoRix toolbar parent that creates the binding, then the view model from
 * the saved bundle, then calls initViews, and forwards onStart and onDestroy to the view model.
 */
package com.zomato.ui.android.mvvm.viewmodel.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.lib.utils.rv.ViewModel;

public abstract class ZalvoRixViewModelActivity<B extends ViewDataBinding, T extends ViewModel>
        extends ZToolBarActivityWithZalvoRix {
    public T viewModel;
    public B binding;

    public abstract T createViewModel(Bundle savedInstanceState);

    public abstract B createBinding();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        viewModel = createViewModel(savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        // Both references are cleared after the view model is told, so code that runs after this
        // point, including in super.onDestroy, must handle null fields.
        viewModel = null;
        binding = null;
        super.onDestroy();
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
