/*
 * Phone-entry form on BasePersonalDetailsFragment. The ISD field opens CountryChooserActivity with
 * request code 1037, and onActivityResult writes the chosen country into detailsModel and the
 * field. The continue button hands off to PhoneDetailsClickListener, which returns the entered
 * details to the host activity. A PhoneInfoLoader presenter is created in initViews rather than
 * initPresenter.
 */
package com.application.zomato.red.nitro.unlockflow.phoneverification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;
import com.zomato.ui.android.countrychooser.CountryChooserActivity;

import app.resources3.ResourceUtils;
import app.phone.verify.PhoneInfoLoader;
import app.core.ui.kit.verification.details.PersonalDetailsModel;

public class GoldPersonalDetailsFragment extends BasePersonalDetailsFragment {

    /**
     * Static accessor for hostActivity, used by PhoneDetailsClickListener to check what kind of
     * activity hosts the form.
     */
    public static Activity getHostActivity(GoldPersonalDetailsFragment fragment) {
        return fragment.hostActivity;
    }

    /** The phone entry form is always shown. */
    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public void initViews() {
        presenter = new PhoneInfoLoader(this);
    }

    @Override
    public boolean shouldValidateDetails() {
        // Returning false turns off the base class's details validation for this form.
        return false;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindViews(final PersonalDetailsViews views) {
        views.continueButton.setOnClickListener(new PhoneDetailsClickListener(this, views));
        views.isdEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1037 must match the check in onActivityResult, or the chosen country is never
                // applied.
                startActivityForResult(new Intent(getActivity(), CountryChooserActivity.class), 1037);
            }
        });
    }

    @Override
    public void bindDetails(PersonalDetailsModel model) {
        views.header.bindTexts(ResourceUtils.getString(R.string.app_enter_number_to_receive_callback), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, no data or no extras are ignored. Missing keys read
        // as 0 through Bundle.getInt.
        if(requestCode == 1037 && data != null && data.getExtras() != null) {
            detailsModel.countryId = data.getExtras().getInt("country_id");
            detailsModel.isdCode = data.getExtras().getInt("country_isd_code");
            // The ISD code is shown after the app_plus string, and the false flag is passed to
            // setCountry unchanged.
            views.isdEditText.setCountry(detailsModel.countryId, ResourceUtils.getString(R.string.app_plus) + detailsModel.isdCode, false);
        }
    }
}
