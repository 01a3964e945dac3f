/*
 * Skips login through the activity's skipLogin with true, then records the skip_login feature tap
 * in login analytics.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class SkipLoginClickListener implements View.OnClickListener{

    public final ZomatoActivity activity;

    public SkipLoginClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    public void onClick(View view) {
        activity.skipLogin(true);
        LoginAnalytics.INSTANCE.trackLoginFeaturesTapped("skip_login");
    }
}
