/*
 * Switches the activity to sign-up when the sign-up option on the mail page is tapped, then logs
 * the tap under the sign-up page label.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class OpenSignUpClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;

    public OpenSignUpClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onSignUpClicked();
        LoginAnalytics.INSTANCE.trackMailPageCtaTapped("signup_page");
    }
}
