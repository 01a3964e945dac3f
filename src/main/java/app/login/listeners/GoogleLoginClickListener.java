/*
 * Handles the Google sign-in button: it tracks the tap, creates the activity's Google sign-in
 * helper on first use and keeps it on the activity, calls signOut on it, and logs a login feature
 * event.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

import app.login.auth.GoogleLoginHelper;
import login.listeners.GoogleLoginListener;

public class GoogleLoginClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public GoogleLoginClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.getTracker().trackAction("tapped_google");
        // Created lazily and stored on the activity, so later taps reuse the same helper and its
        // listener.
        if (activity.googleSignInHandler == null) {
            activity.googleSignInHandler = new GoogleLoginHelper(
                    activity,
                    new GoogleLoginListener(activity, activity.getLoginManager())
            );
        }
        if (activity.googleSignInHandler != null) {
            activity.googleSignInHandler.signOut();
        }
        LoginAnalytics.INSTANCE.trackLoginFeaturesTapped("continue_with_google");
    }
}
