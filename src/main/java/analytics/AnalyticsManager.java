/*
 * Routes screen views and analytics events from callers to whichever AnalyticsProvider has been
 * assigned to the one shared instance. getInstance creates that manager on first use and returns
 * it afterwards. provider and context are public fields that the manager never sets itself, and
 * every call is skipped while provider is null.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

public class AnalyticsManager {
    public static AnalyticsManager instance;
    public AnalyticsProvider provider;
    public Context context;

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void trackScreen(Activity activity, boolean verbose, String screenName) {
        if (provider != null && activity != null) {
            provider.logScreen(activity, verbose, screenName);
        }
    }

    /** The tracker that screens reach as analyticsManager.tracker: the manager itself. */
    public AnalyticsManager getTracker() {
        return this;
    }

    /** Same as trackEvent. */
    public boolean track(ZAnalyticEvent event) {
        return trackEvent(event);
    }

    public boolean trackEvent(ZAnalyticEvent event) {
        // Returns whether the event was handed on: false while provider is null, so a caller can
        // tell when an event was dropped.
        if (provider != null) {
            provider.logEvent(event);
            return true;
        } else {
            return false;
        }
    }

    /** Logs each event in turn (see trackEvent). */
    public void trackEvents(java.util.List<ZAnalyticEvent> events) {
        for (ZAnalyticEvent event : events) {
            trackEvent(event);
        }
    }
}
