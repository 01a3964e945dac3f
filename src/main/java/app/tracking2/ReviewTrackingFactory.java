/*
 * Creates an analytics event builder preset with the "reviews" event name, which callers fill
 * further and then build.
 */
package app.tracking2;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AnalyticsEvent.EventBuilder;

public class ReviewTrackingFactory {

    public static EventBuilder newReviewsTrackingData() {
        EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "reviews";
        return eventBuilder;
    }
}
