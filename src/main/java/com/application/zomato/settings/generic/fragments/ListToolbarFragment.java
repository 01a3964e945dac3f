package com.application.zomato.settings.generic.fragments;

import android.os.Bundle;
import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.settings.listener.ToolbarBackClickListener;

/**
 * A settings page with its own toolbar above the rows; the toolbar's back icon goes back through the
 * host activity (ToolbarBackClickListener). Subclasses set the toolbar up in readArguments.
 */
public abstract class ListToolbarFragment extends ListFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings_list_toolbar;
    }

    public ZToolBar getToolbar() {
        return rootView.findViewById(R.id.toolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getToolbar().setOnLeftIconClickListener(new ToolbarBackClickListener(this));
        super.onViewCreated(view, savedInstanceState);
    }
}
