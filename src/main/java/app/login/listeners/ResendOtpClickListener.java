/*
 * Runs the same resend flow as the verify page, but from the code-entry page: it restarts the
 * pending login and logs api_resend_email tagged login_otp_page.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class ResendOtpClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ResendOtpClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View view) {
        ZomatoActivity.startPendingLogin(activity);
        activity.getTracker().trackLoginEvent("api_resend_email", "login_otp_page", "", "");
    }
}
