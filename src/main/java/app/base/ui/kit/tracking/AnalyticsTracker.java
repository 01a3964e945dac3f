package app.base.ui.kit.tracking;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import analytics.ZAnalyticEvent;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.HashMap;
import java.util.Map;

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

    /** The restaurant's id and name as event properties, under the names the cart events use. */
    public static Map<String, Object> getRestaurantProperties(RestaurantCompact restaurant) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Restaurant_ID", restaurant.getId());
        properties.put("Restaurant_Name", restaurant.getName());
        return properties;
    }
}
