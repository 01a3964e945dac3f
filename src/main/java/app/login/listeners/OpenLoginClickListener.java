/*
 * Switches the activity to email login when the login option on the mail page is tapped, then logs
 * the tap under the login page label.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class OpenLoginClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public OpenLoginClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onEmailLoginClicked();
        LoginAnalytics.INSTANCE.trackMailPageCtaTapped("login_page");
    }
}
