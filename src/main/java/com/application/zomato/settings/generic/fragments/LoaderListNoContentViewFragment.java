package com.application.zomato.settings.generic.fragments;

import android.view.View;

import com.application.zomato.R;

/**
 * A settings page whose rows load first: a loader (loader_container) stands in for the rows until the
 * subclass shows them, and an empty state (no_content_container) shows when loading fails.
 */
public abstract class LoaderListNoContentViewFragment extends ListFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings_loader_list;
    }

    public void showLoader() {
        rootView.findViewById(R.id.rv_items).setVisibility(View.GONE);
        rootView.findViewById(R.id.loader_container).setVisibility(View.VISIBLE);
    }
}
