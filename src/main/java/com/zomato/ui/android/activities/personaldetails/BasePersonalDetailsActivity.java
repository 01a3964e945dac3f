/*
 * Hosts a single personal-details fragment in one container and routes back presses to it first.
 * On creation it reads the launching intent's extras and takes "requestcode" and "res_id" from
 * them. On a fresh start with extras, it asks the subclass for the fragment through initFragment,
 * hands it the same extras and adds it under the "PersonalDetails" tag. A subclass must assign
 * fragment inside initFragment and receives the final verified number through onPhoneVerified.
 */
package com.zomato.ui.android.activities.personaldetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.ui.kit.R;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.fragments.ZomatoFragment;

public abstract class BasePersonalDetailsActivity extends ZToolBarActivity {

    /**
     * Null when the intent carries no extras, and in that case no fragment is added at all.
     */
    public Bundle arguments;
    public BasePersonalDetailsFragment fragment;
    public int requestCode = 0;
    public int resId;

    @Override
    public void onBackPressed() {
        // Back is consumed only when the fragment's onBackPressed returns true; with no fragment
        // present the press is passed to super.
        ZomatoFragment f = (ZomatoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (f == null || !f.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_layout);

        Intent intent = getIntent();
        if (intent != null)
            arguments = intent.getExtras();

        if (arguments != null) {

            if (arguments.containsKey("requestcode")) {
                requestCode = arguments.getInt("requestcode");
            }

            if (arguments.containsKey("res_id")) {
                resId = arguments.getInt("res_id");
            }

            // On a restore the fragment manager re-creates the previously added fragment, so
            // adding one here as well would put a second fragment in the container.
            if (savedInstanceState == null) {

                // initFragment must set fragment, because the next line dereferences it straight
                // away.
                initFragment();
                fragment.setArguments(arguments);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment, fragment, "PersonalDetails");
                ft.commit();

            }
        }

        setToolbarTitleAndIcon("", true, 0, null);
    }

    public abstract void initFragment();

    /**
     * Called by OtpRequestCallback with the polled phone and country id once the server reports
     * success.
     */
    public abstract void onPhoneVerified(String phone, String countryId);


}
