/*
 * Continue-button handler for the phone form. After the base listener's click handling, it copies
 * the name, phone, country id and ISD code into a result intent and finishes the host activity
 * with RESULT_OK. Nothing is returned unless the host is a GoldPersonalDetailsActivity.
 */
package com.application.zomato.red.nitro.unlockflow.phoneverification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;

import app.core.ui.kit.verification.details.PersonalDetailsModel;

public class PhoneDetailsClickListener extends BasePersonalDetailsFragment.HideKeyboardClickListener {

    private final GoldPersonalDetailsFragment fragment;
    private final BasePersonalDetailsFragment.PersonalDetailsViews views;

    public PhoneDetailsClickListener(GoldPersonalDetailsFragment fragment, BasePersonalDetailsFragment.PersonalDetailsViews views) {
        // HideKeyboardClickListener is an inner class of BasePersonalDetailsFragment, so its
        // constructor is called with the fragment as the outer instance.
        fragment.super();
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        // The base handling runs before the details are read.
        super.onClick(v);

        // For any other host, including none, the click does nothing beyond the base handling.
        if (GoldPersonalDetailsFragment.getHostActivity(fragment)instanceof GoldPersonalDetailsActivity) {
            GoldPersonalDetailsActivity activity = (GoldPersonalDetailsActivity) fragment.hostActivity;
            String phone = views.mobileEditText.getText();
            PersonalDetailsModel detailsModel = fragment.detailsModel;
            int countryId = detailsModel.countryId;
            int isdCode = detailsModel.isdCode;
            String name = views.nameEditText.getText();
            Bundle bundle = new Bundle();
            bundle.putString("user_name", name);
            // Country id and ISD code are stored as strings, for example country id 1 becomes "1".
            // Readers must parse them back.
            bundle.putString("country_id", String.valueOf(countryId));
            bundle.putString("country_code", String.valueOf(isdCode));
            bundle.putString("user_phone", phone);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
