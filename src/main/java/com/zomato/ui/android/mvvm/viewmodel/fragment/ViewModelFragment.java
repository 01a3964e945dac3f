/*
 * Fragment base that builds its view model in onCreate, always passing a null state, and forwards
 * onStart and onDestroy to it when it is non-null.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment;

import android.os.Bundle;

import com.zomato.ui.android.baseClasses.BaseFragment;
import com.zomato.ui.lib.utils.rv.ViewModel;

public abstract class ViewModelFragment<T extends ViewModel> extends BaseFragment {
    public T viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(null);
    }

    @Override
    public void onDestroy() {
        // Unlike the activity bases, the fragment finishes super.onDestroy before the view model
        // is told.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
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
        super.onStop();
        if (viewModel != null && viewModel == null) {
            throw null;
        }
    }

    public abstract T createViewModel(ViewModel.State state);

}
