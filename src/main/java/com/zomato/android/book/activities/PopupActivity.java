package com.zomato.android.book.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.application.zomato.R;
import com.zomato.android.book.fragments.CancelBookFragment;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

/**
 * Shows one booking step over the booking screens, picked by the "flow" extra: flow 0 is the
 * cancel-booking reasons screen, which returns the chosen reasons as the activity's result
 * (request code 44 of the booking screens). The other extras go to the step as its arguments.
 */
public class PopupActivity extends ZToolBarActivity {

    public static final int FLOW_CANCEL_BOOKING = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_layout);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        int flow = extras != null ? extras.getInt("flow", -1) : -1;
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = null;
        if (flow == FLOW_CANCEL_BOOKING) {
            fragment = new CancelBookFragment();
        }
        if (fragment == null) {
            finish();
            return;
        }
        fragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
    }
}
