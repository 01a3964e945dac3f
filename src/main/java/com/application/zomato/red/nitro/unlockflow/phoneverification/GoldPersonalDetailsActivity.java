/*
 * Personal-details screen whose only customisation is hosting GoldPersonalDetailsFragment;
 * phone-verification callbacks do nothing here.
 */
package com.application.zomato.red.nitro.unlockflow.phoneverification;

import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;

public class GoldPersonalDetailsActivity extends BasePersonalDetailsActivity {

    @Override
    public void onPhoneVerified(String name, String phone) {

    }

    @Override
    public void initFragment() {
        fragment = new GoldPersonalDetailsFragment();
    }
}
