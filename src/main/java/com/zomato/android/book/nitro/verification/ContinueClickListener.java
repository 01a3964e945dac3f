/*
 * Handles the continue button on the personal-details form. If the entered mobile number matches
 * the fragment's phone hint and the details model marks the phone as verified, it saves the name
 * and phone through the verification activity. Otherwise it requests an SMS code for the booked
 * restaurant and tracks the submit through the presenter.
 */
package com.zomato.android.book.nitro.verification;

import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;

import app.booking.verification.BookingPhoneVerificationPresenter;

public class ContinueClickListener extends BasePersonalDetailsFragment.HideKeyboardClickListener {
    public final NitroBookPersonalDetailsFragment fragment;

    public final BasePersonalDetailsFragment.PersonalDetailsViews views;

    public ContinueClickListener(NitroBookPersonalDetailsFragment fragment, BasePersonalDetailsFragment.PersonalDetailsViews views) {
        fragment.super();
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both sides are trimmed before comparing, so trailing or leading spaces do not prevent a
        // match. A null or empty hint always leads to the code request.
        if (!TextUtils.isEmpty(NitroBookPersonalDetailsFragment.getPhoneHint(fragment)) && fragment.phoneHint.trim().equals(views.mobileEditText.getText().trim()) && fragment.detailsModel.isPhoneVerified) {
            try {
                // If the host is another activity, the cast fails and the exception is only
                // logged, so the click has no further effect.
                NitroBookVerificationActivity activity = (NitroBookVerificationActivity) fragment.getActivity();
                String phoneNumber = fragment.detailsModel.phone;
                String countryId = Integer.toString(fragment.detailsModel.countryId);
                activity.saveUserName();
                activity.savePhoneAndFinish(phoneNumber, countryId);
            } catch (ClassCastException ex) {
                ZCrashLogger.logExceptionAsync(ex);
            }
        } else {
            BookingItemModelData temp = ((BookingPhoneVerificationPresenter) fragment.presenter).bookingItem;
            // Without a booking item on the presenter, the restaurant id is sent as "".
            String resId = temp != null ? String.valueOf(temp.getId()) : "";
            fragment.requestOtpViaSms(resId);
            fragment.presenter.trackSubmit(fragment.detailsModel, views.nameEditText.getText(), views.mobileEditText.getText());
        }
    }
}
