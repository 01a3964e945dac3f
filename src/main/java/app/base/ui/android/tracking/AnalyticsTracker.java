package app.base.ui.android.tracking;

import analytics.AnalyticsManager;
import analytics.ZAnalyticEvent;

/** Tracking of the ordering screens: hands an analytics event to the app's analytics manager. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** Logs the event through the analytics provider; without a provider nothing is logged. */
    public static void track(ZAnalyticEvent event) {
        AnalyticsManager.getInstance().trackEvent(event);
    }
}
