package app.booking.util;

import com.zomato.android.book.data.BookingItemModelData;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.booking.launcher.BookingNavigator;

/**
 * Posts "tableRes" analytics events for the table reservation flow.
 */
public class TableResAnalytics {
    
    /**
     * Tracks an event tagged with the booking item's id and its provider ("MEDIO" when medio is supported).
     */
    public static void trackTableResClick(BookingItemModelData data, String event, String referrer) {
        // Uses "MEDIO" when medio is supported, otherwise the mezzo provider, which may be null. A
        // null data argument throws.
        String medio = data.isMedioSupport() ? "MEDIO" : data.getMezzoProvider();
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "tableRes";
        builder.property1 = event;
        builder.property3 = String.valueOf(data.getId());
        builder.property4 = medio;
        // The initiator is read from shared static state at call time.
        builder.property5 = BookingNavigator.initiator;

        JumboFacade.postEvent(builder.build(), referrer);
    }
    
    /**
     * Tracks an "entryButton" event without booking item data.
     */
    public static void trackEntryButtonClick(String event, String referrer) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "tableRes";
        builder.property1 = "entryButton";
        builder.property2 = event;
        // property3 and property4 are left unset because no booking item is given.
        builder.property5 = BookingNavigator.initiator;

        JumboFacade.postEvent(builder.build(), referrer);
    }
    
    /**
     * Same as {@link #trackTableResClick} with an extra detail value.
     */
    public static void trackTableResClickWithDetail(BookingItemModelData data, String eventType, String detail, String referrer) {
        String medio = data.isMedioSupport() ? "MEDIO" : data.getMezzoProvider();
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "tableRes";
        builder.property1 = eventType;
        builder.property2 = detail;
        builder.property3 = String.valueOf(data.getId());
        builder.property4 = medio;
        builder.property5 = BookingNavigator.initiator;

        JumboFacade.postEvent(builder.build(), referrer);
    }
}
