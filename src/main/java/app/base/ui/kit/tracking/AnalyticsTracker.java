package app.base.ui.kit.tracking;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import analytics.ZAnalyticEvent;

/** Tracking of the base screens (BaseAppCompactActivity): a named event with no variables. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** Posts an event of the given name through Jumbo, with an empty second argument as its peers do. */
    public static void track(String eventName) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = eventName;
        JumboFacade.postEvent(builder.build(), "");
    }

    /** Hands an analytics event to the app's analytics manager (as the ordering screens' tracker does). */
    public static void track(ZAnalyticEvent event) {
        app.base.ui.android.tracking.AnalyticsTracker.track(event);
    }
}
