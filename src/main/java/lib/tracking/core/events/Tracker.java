package lib.tracking.core.events;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.EventRecord;
import app.analytics3.JumboFacade;
import lib.tracking.core.events.model.TrackingEvent;

/**
 * Posts a booking screen's {@link TrackingEvent} through Jumbo as an analytics event: action,
 * label, value, provider, page and flow become variables 1 to 6.
 */
public final class Tracker {

    private Tracker() {
    }

    /** A record of a screen's event (name, page, tab), posted by its send(). */
    public static EventRecord.Builder builder() {
        return EventRecord.newBuilder();
    }

    public static void send(TrackingEvent event, String tag) {
        if (event == null) {
            return;
        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = event.eventName;
        builder.variable1 = event.action;
        builder.variable2 = event.label;
        builder.variable3 = event.value;
        builder.variable4 = event.provider;
        builder.variable5 = event.page;
        builder.variable6 = event.flow;
        JumboFacade.postEvent(builder.build(), tag);
    }
}
