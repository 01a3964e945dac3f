package com.library.zomato.ordering.order;

import android.os.Bundle;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;

/**
 * A screen that holds one fragment, named by a boolean extra: "BlockerFragment" (the config answer for a blocked
 * user, with its blocker_message and support_email extras) shows the blocker page.
 */
public class ZFragmentContainerActivity extends ZToolBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_holder);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // A restored activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null && extras.getBoolean("BlockerFragment", false)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.root, BlockerFragment.newInstance(extras), "BlockerFragment")
                    .commit();
        }
    }
}
