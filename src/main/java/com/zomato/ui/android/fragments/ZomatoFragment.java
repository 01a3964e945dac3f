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

    /**
     * Called by the host activity on a back press; true means the fragment consumed it. By default
     * it does not, and the activity goes back as usual.
     */
    public boolean onBackPressed() {
        return false;
    }
}
