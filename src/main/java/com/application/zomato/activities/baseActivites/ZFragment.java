/*
 * Abstract base fragment whose onResume only defers to the framework Fragment implementation.
 */
package com.application.zomato.activities.baseActivites;

import androidx.fragment.app.Fragment;

public abstract class ZFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
    }
}
