/*
 * Requests the pending login again through the activity when resend is tapped, then logs a
 * resend-email API event from the login OTP page.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class ResendEmailClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;

    public ResendEmailClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ZomatoActivity.startPendingLogin(activity);
        activity.getTracker().trackLoginEvent("api_resend_email", "login_otp_page", "", "");
    }
}
