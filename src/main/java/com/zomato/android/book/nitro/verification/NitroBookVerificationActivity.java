/*
 * Completes phone verification for the booking flow: once the base activity reports a verified
 * phone, it stores the typed name, the phone and the country details in shared preferences, then
 * returns them to the caller with RESULT_OK and closes. The other methods cast fragment to
 * NitroBookPersonalDetailsFragment, so they rely on initFragment having set exactly that type.
 */
package com.zomato.android.book.nitro.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.library.zomato.ordering.data.ZCountryISDCode;
import app.resources3.SharedPrefs;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsFragment;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public class NitroBookVerificationActivity extends BasePersonalDetailsActivity {

    @Override
    public void initFragment() {
        this.fragment = new NitroBookPersonalDetailsFragment();
    }

    @Override
    public void onPhoneVerified(String phone, String country_id) {
        // The name is read from the fragment's views here, before savePhoneAndFinish calls finish.
        saveUserName();
        savePhoneAndFinish(phone, country_id);
    }

    public final void savePhoneAndFinish(String phone, String country_id) {
        Bundle result = new Bundle();

        SharedPrefs.putBoolean2("book_user_phone_verified", true);
        SharedPrefs.putString2("book_user_phone", phone);

        // A country_id that is not a number is logged, not thrown, so the result is still
        // delivered; in that case neither the country id nor the ISD code is stored. With no
        // selected country the ISD code is stored as 0.
        try {
            SharedPrefs.putInt2("pk_book_country_id", Integer.parseInt(country_id));
            ZCountryISDCode model = ((NitroBookPersonalDetailsFragment) fragment).selectedCountry;
            SharedPrefs.putInt2("pk_book_country_isd_code", (model == null) ? 0 : model.isdCode);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        result.putBoolean("phone_verification_complete", true);
        result.putString("book_user_phone", phone);
        result.putString("country_id", country_id);

        Intent intent = new Intent();
        intent.putExtras(result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void saveUserName() {
        String name = "";

        BasePersonalDetailsFragment.PersonalDetailsViews views =
                ((NitroBookPersonalDetailsFragment) (this.fragment)).views;

        ZEditTextFinal nameEditText;
        if (views != null && (nameEditText = views.nameEditText) != null)
            name = nameEditText.getText();

        // An empty name field leaves any previously stored name untouched.
        if (!TextUtils.isEmpty(name))
            SharedPrefs.putString2("book_user_name", name);
    }
}
