package com.zomato.ui.android.simpleRvActivity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.mvvm.viewmodel.activity.ZalvoRixViewModelActivity;

import app.resources2.LayoutRes;
import app.ui.databinding.ToolbarRecyclerBinding;
import com.zomato.ui.lib.utils.rv.ViewModel;
import app.feed.adapter.VideoViewModel;

/**
 * An activity which inflates the {@link LayoutRes#activity_nitro_recycler_view} layout through
 * {@link ToolbarRecyclerBinding}, binds the view model to it and sets up the toolbar.
 * <br> Usage : Simply inherit and supply the view model for this activity. <br>
 */
public abstract class RecyclerViewViewModelActivity<T extends ViewModel> extends
        ZalvoRixViewModelActivity<ViewDataBinding, T> {

    /**
     * binding for the current xml layout of this activity, which is {@link LayoutRes#activity_nitro_recycler_view}.
     */
    public ToolbarRecyclerBinding binding2;

    @Override
    public ViewDataBinding createBinding() {
        // The returned binding is also kept in binding2 so later steps can reach the typed toolbar
        // and view model setter without casting again.
        return binding2 = (ToolbarRecyclerBinding) DataBindingUtil.setContentView(this, LayoutRes.activity_nitro_recycler_view);
    }

    @Override
    public void initViews() {
        // The cast assumes every subclass supplies a VideoViewModel; any other ViewModel fails
        // here with a ClassCastException.
        binding2.setViewModel((VideoViewModel)viewModel);
    }

    public void setupToolbar() {
        setupToolbarTitleOnly(binding2.toolbar, "", true,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The toolbar is set up only after super.onCreate, which is expected to have created
        // binding2; calling it earlier would hit a null binding.
        super.onCreate(savedInstanceState);
        setupToolbar();
    }
}
