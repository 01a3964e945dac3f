/*
 * Receives the result of the request for an email code sent to the email given at construction. On
 * success it stores the response's metadata in the activity's login details, titles them with that
 * email and opens the verify-email page; on failure it shows a toast. In both cases the progress
 * indicator is hidden, the email submit button is re-enabled and a login event is tracked.
 */
package app.login.listeners;

import android.text.TextUtils;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;

import app.login.auth.LoginRepository;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import auth.otp.ApiResponse2;

public class EmailOtpCallback implements LoginRepository.UserDetailsListener {
    public final ZomatoActivity activity;
    public final String email;

    public EmailOtpCallback(ZomatoActivity zomatoActivity, String str) {
        this.activity = zomatoActivity;
        this.email = str;
    }

    @Override
    public void onError(String message, String rawResponse) {

        String displayMessage = message;
        // For display, an empty message is replaced by a generic error when the network is up, or
        // by a no-internet message when it is down. The tracked event still receives the original
        // message.
        if (TextUtils.isEmpty(message)) {
            ZomatoActivity activity1 = activity;
            displayMessage = NetworkUtils.isNetworkAvailableIn(activity1) ? ResourceUtils.getString2(R.string.something_went_wrong_generic)
                    : ResourceUtils.getString2(R.string.app_no_internet_message);
        }
        ZomatoActivity.showToastFrom(activity, displayMessage);
        activity.hideProgress();
        activity.getTracker().trackLoginEvent("OtpFail", "Email", message, rawResponse);
        activity.emailLoginViews.submitButton.setEnabled(true);
    }

    @Override
    public void onUserDetails(ApiResponse2 metaData) {
        ZomatoActivity.getTrackerFrom(activity).trackLoginEvent("OtpSuccess", "Email", "", "");
        activity.emailLoginViews.submitButton.setEnabled(true);
        activity.loginDetails.copyFrom(metaData.getMetaData());
        activity.loginDetails.setTitle(email);
        activity.hideProgress();
        activity.openVerifyEmail();
    }

    @Override
    public void onStart() {
        ZomatoActivity.showVerifyingMessage(activity,
                activity.getResources().getString(R.string.verifying_creds));

    }

}
