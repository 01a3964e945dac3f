/*
 * Personal-details form of the booking verification flow, built on BasePersonalDetailsFragment.
 * initViews installs a BookingPhoneVerificationPresenter. bindViews wires the continue button to
 * ContinueClickListener and the country field to a country chooser, whose result onActivityResult
 * writes back into the details model and the field. Phone-verification results from the view model
 * go to a PersonalDetailsObserver registered in onCreate. The static helpers expose the fragment's
 * hint, host activity, arguments and views to code that only holds the fragment.
 */
package com.zomato.android.book.nitro.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;
import com.zomato.ui.android.countrychooser.CountryChooserActivity;

import lib.base.book.module.StringIds;
import app.booking.verification.BookingPhoneVerificationPresenter;
import app.booking.verification.PersonalDetailsObserver;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.core.ui.kit.verification.details.PersonalDetailsModel;

public class NitroBookPersonalDetailsFragment extends BasePersonalDetailsFragment {

    public static String getPhoneHint(NitroBookPersonalDetailsFragment fragment) {
        return fragment.phoneHint;
    }

    public static Activity getHostActivity(NitroBookPersonalDetailsFragment fragment) {
        return fragment.hostActivity;
    }

    public static Bundle getDetailsBundle(NitroBookPersonalDetailsFragment fragment) {
        return fragment.arguments;
    }

    public static BasePersonalDetailsFragment.PersonalDetailsViews getViews(NitroBookPersonalDetailsFragment fragment) {
        return fragment.views;
    }

    /**
     * The toast and keyboard hiding happen only while the fragment is attached and has a host
     * activity; otherwise the message is dropped.
     */
    public static void showToastAndHideKeyboard(NitroBookPersonalDetailsFragment fragment, String message) {
        if (fragment.isAdded()) {
            Activity hostActivity = fragment.hostActivity;
            if (hostActivity != null) {
                Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
                KeyboardPaddingHelper.hideSoftKeyboard(fragment.hostActivity);
            }
        }
    }

    public static BasePersonalDetailsFragment.PersonalDetailsViews getDetailViews(NitroBookPersonalDetailsFragment fragment) {
        return fragment.views;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void bindViews(BasePersonalDetailsFragment.PersonalDetailsViews views) {
        // A null views object leaves both the continue button and the country field without click
        // listeners.
        if (views != null) {
            views.continueButton.setOnClickListener(new ContinueClickListener(this, views));
            views.isdEditText.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Request code 1037 ties this launch to the branch in onActivityResult
                            // that reads the chosen country.
                            startActivityForResult(
                                    new Intent(getActivity(), CountryChooserActivity.class), 1037);
                        }
                    });
        }
    }

    @Override
    public void bindDetails(PersonalDetailsModel presenterModel) {
        // The header always gets the fixed personal-details title with an empty second text.
        String title = ResourceUtils.getString(StringIds.book_personal_details);
        views.header.bindTexts(title, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 1037 and data updates the country. The ISD code is shown with a
        // leading plus, e.g. 1 becomes "+1".
        if (requestCode == 1037 && data != null) {
            detailsModel.countryId = data.getExtras().getInt("country_id");
            detailsModel.isdCode = data.getExtras().getInt("country_isd_code");
            views.isdEditText.setCountry(
                    detailsModel.countryId, "+" + detailsModel.isdCode, true);
        }
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The keyboard is hidden only while the fragment is attached to a host; false is returned
        // in every case.
        if (isAdded() && hostActivity != null) {
            KeyboardPaddingHelper.hideSoftKeyboard(hostActivity);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to this fragment's lifecycle, so results stop reaching it once the
        // fragment is destroyed.
        viewModel.getVerifyPhoneResult()
                 .observe(this, new PersonalDetailsObserver(this));
    }

    @Override
    public void initViews() {
        // The base reads the presenter right after this call (createDetailsModel), as the other detail screens set it here.
        presenter = new BookingPhoneVerificationPresenter(this);
    }
}
