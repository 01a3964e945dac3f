/*
 * Hosts the personal-details fragment and finishes the phone-verification flow. On a verified
 * phone it saves the verified flag, phone and country id to shared preferences and marks the
 * result extras. It then either opens location search, when its request code is 102, or finishes
 * with RESULT_OK. The location-search reply comes back under request code 111, its extras are
 * merged into the same bundle, and the activity finishes. Country-chooser replies (1037) are
 * passed on to the fragment.
 */
package com.library.zomato.ordering.personaldetails;

import android.content.Intent;
import android.os.Bundle;

import analytics.ZAnalyticEvent;
import app.resources3.SharedPrefs;
import app.base.ui.android.tracking.AnalyticsTracker;
import app.location.LocationController;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;

public class PersonalDetailsActivity extends BasePersonalDetailsActivity {

    /**
     * The extras returned by finishWithResult. They are created anew on each verification and
     * extended with the location-search result.
     */
    public Bundle extras;

    @Override
    public void initFragment() {
        fragment = new PersonalDetailsFragment();
    }

    @Override
    public void onPhoneVerified(String phone, String countryId) {
        // A fresh bundle each time, so a second verification drops any extras gathered before.
        extras = new Bundle();
        SharedPrefs.putBoolean2("is_phone_verified", true);
        SharedPrefs.putString2("phone", phone);
        // A country id that is not an integer, such as "abc" or null, makes parseInt throw. The
        // error is logged and no country id is written, while the phone and the flag are still
        // saved.
        try {
            SharedPrefs.putInt2("phone_country_id", Integer.parseInt(countryId));
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        extras.putBoolean("phone_verification_complete", true);

        // Pickup and delivery flows send the same four variables and differ only in the event
        // name.
        boolean isPickup = MenuSingleton.instance.isPickupFlow();
        int resId = this.resId;
        // This is the alias that ContinueClickListener saved from the name field.
        String deliveryAddress = SharedPrefs.getString("delivery_alias", "");

        if (isPickup) {
            AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "JumboEnamePUPhoneVerficationEnd";
            builder.variable1 = String.valueOf(resId);
            builder.variable2 = phone;
            builder.variable3 = countryId;
            builder.variable4 = deliveryAddress;
            JumboFacade.postEvent(builder.build(), "");
        } else {
            AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "JumboEnameO2PhoneVerficationEnd";
            builder.variable1 = String.valueOf(resId);
            builder.variable2 = phone;
            builder.variable3 = countryId;
            builder.variable4 = deliveryAddress;
            JumboFacade.postEvent(builder.build(), "");
        }

        ZAnalyticEvent.Builder eventBuilder = ZAnalyticEvent.builder();
        eventBuilder.eventName = "fb_mobile_rate";

        eventBuilder.firebaseEnabled = true;

        AnalyticsTracker.track(eventBuilder.build());

        // Request code 102 adds the location-search step before finishing; any other request code
        // finishes at once.
        if (requestCode == 102) {
            openLocationSearch();
        } else {
            finishWithResult();
        }
    }

    /**
     * Finishes with RESULT_OK. The intent carries the extras if any were built and is empty
     * otherwise.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void openLocationSearch() {
        // With no location controller set up, nothing is launched and the activity neither
        // finishes nor sets a result.
        if (LocationController.instance != null) {
            LocationController.Companion
                    .getLauncher()
                    .startForResult(this, new LocationSearchActivityStarterConfig(resId,
                            LocationSearchSource.ORDER_CART), 111);

        }
    }

    /**
     * The fragment calls this when the number matches the verified hint and the country was not
     * changed. It saves the same preferences and takes the same branch as onPhoneVerified, but
     * posts no analytics.
     */
    public void completePhoneVerification(String phone, String countryId) {
        extras = new Bundle();
        SharedPrefs.putBoolean2("is_phone_verified", true);
        SharedPrefs.putString2("phone", phone);
        try {
            SharedPrefs.putInt2("phone_country_id", Integer.parseInt(countryId));
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        extras.putBoolean("phone_verification_complete", true);

        if (requestCode == 102) {
            openLocationSearch();
        } else {
            finishWithResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A location-search reply always finishes the activity, whatever its resultCode. Only an
        // OK reply with extras adds to the bundle, which is created here if verification never set
        // it.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && intent != null && intent.getExtras() != null) {
                if (extras == null) {
                    extras = new Bundle();
                }

                extras.putAll(intent.getExtras());
            }

            finishWithResult();
        }
        else if (requestCode == 1037
                && fragment != null
                && fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
