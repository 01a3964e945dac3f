package app.commons.analytics.tracker.properties;

import android.text.TextUtils;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.HashMap;

/** Event properties that describe a restaurant, for the menu's analytics events. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /**
     * The restaurant's id, name, type, chain, cuisines (the first one as primary, the rest as
     * secondary) and whether it is exclusive, under the key names of the menu events.
     */
    public static HashMap<String, Object> restaurantProperties(RestaurantCompact restaurant) {
        HashMap<String, Object> properties = new HashMap<>();
        if (restaurant == null) {
            return properties;
        }
        properties.put("RestaurantID", restaurant.id);
        properties.put("RestaurantName", restaurant.name);
        properties.put("RestaurantType", restaurant.resType);
        properties.put("ChainID", restaurant.chainID);
        String cuisines = restaurant.cuisines != null ? restaurant.cuisines : "";
        String[] cuisineList = cuisines.split(",", 2);
        properties.put("PrimaryCuisine", cuisineList[0].trim());
        properties.put("SecondaryCuisine", cuisineList.length > 1 ? cuisineList[1].trim() : "");
        properties.put("IsZomatoExclusive", !TextUtils.isEmpty(restaurant.exclusiveZomatoText));
        return properties;
    }
}
