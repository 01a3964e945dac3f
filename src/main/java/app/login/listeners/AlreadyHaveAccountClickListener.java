/*
 * Handles a tap on the already-have-an-account link by opening the login page with the tapped
 * view, then logging the tap under its own analytics label.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class AlreadyHaveAccountClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public AlreadyHaveAccountClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openLoginPage(view);
        LoginAnalytics.INSTANCE.trackMailPageCtaTapped("already_has_an_account");
    }
}
