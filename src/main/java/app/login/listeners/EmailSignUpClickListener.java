/*
 * Opens the sign-up flow with the tapped view when the continue-with-email option is chosen, then
 * records the tap as a login feature event.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class EmailSignUpClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public EmailSignUpClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openSignUp(view);
        LoginAnalytics.INSTANCE.trackLoginFeaturesTapped("continue_with_email");
    }
}
