/*
 * Resends the verification email from the verify page by starting the activity's pending login
 * again, then logs an api_resend_email event tagged login_verify_page.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class ResendEmailClickListener2 implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ResendEmailClickListener2(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View view) {
        ZomatoActivity.startPendingLogin(activity);
        activity.getTracker().trackLoginEvent("api_resend_email", "login_verify_page", "", "");
    }
}
