/*
 * Starts linking the account to Google after OTP verification: a tap sends a provider-selection
 * analytics event, then starts Google login with the identifier hash from the verification
 * response.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse;

import app.analytics.event.AnalyticsEvent;

public class GoogleLinkClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;
    private final LoginOTPVerificationResponse response;

    public GoogleLinkClickListener(ZomatoActivity activity, LoginOTPVerificationResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        // Same event as the Facebook option; only variable3 tells the two providers apart.
        builder.eventName = "link_account_user_selection";
        builder.variable1 = "app_login";
        builder.variable2 = "";
        builder.variable3 = "google";
        builder.variable4 = "";
        builder.variable5 = "";
        builder.variable6 = "";
        builder.send();
        // The response kept since construction must not be null when the tap happens.
        ZomatoActivity.startGoogleLogin(activity, response.getIdentifierHash());
    }
}
