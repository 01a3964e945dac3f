package com.zomato.ui.android.fragments;

import androidx.fragment.app.Fragment;

/**
 * Subclasses must implement hasContent; onResume only defers to Fragment.
 */
public abstract class ZomatoFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract boolean hasContent();
}
