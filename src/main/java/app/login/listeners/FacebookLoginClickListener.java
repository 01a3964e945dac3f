/*
 * Starts social login from a button tap. It posts a LoginStart analytics event and makes sure the
 * activity has a FacebookLoginHelper. It then asks that helper to log in if needed, with a
 * listener bound to the activity and its login repository, and finally tracks the tap.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.login.auth.FacebookLoginHelper;
import login.listeners.FacebookLoginListener;

public class FacebookLoginClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public FacebookLoginClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "LoginStart";
        eventBuilder.variable1 = "Facebook";
        JumboFacade.postEvent(eventBuilder.build(), "");
        // The helper is created lazily and stored on the activity, so repeated taps reuse the same
        // instance.
        if(activity.activityResultDelegate == null){
            activity.activityResultDelegate = new FacebookLoginHelper(activity);
        }
        FacebookLoginHelper loginHelper = activity.activityResultDelegate;
        if (loginHelper != null) {
            loginHelper.loginIfNeeded(new FacebookLoginListener(activity,
                    activity.getLoginManager()));
        }
        activity.getTracker().trackAction("tapped_facebook");
        LoginAnalytics.INSTANCE.trackLoginFeaturesTapped("continue_with_facebook");
    }
}
