/*
 * Handles taps on a row's order button. It first opens the restaurant's menu and cart through
 * RestaurantViewHolder.startOrder, then logs a BrandPageOrderNowClicked event that carries the
 * restaurant ID and the current place's ID and type.
 */
package app.brandpage.viewholder;

import android.view.View;

import com.application.zomato.activities.brandpage.data.list.BrandRestaurantsData;
import com.library.zomato.ordering.location.model.ZomatoLocation;

import com.library.zomato.tracking.EventTracker;
import app.analytics.event.AnalyticsEvent;
import commons.listeners.OnSafeClickListener;
import app.location.LocationController;

public class OrderNowClickListener extends OnSafeClickListener {
    public final RestaurantViewHolder holder;
    public final BrandRestaurantsData data;

    public OrderNowClickListener(RestaurantViewHolder holder, BrandRestaurantsData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onSafeClick(View v) {
        RestaurantViewHolder.startOrder(holder, data.restaurant);

        int resId = data.restaurant.getId();

        ZomatoLocation location = LocationController.Companion.getCurrentLocation();
        // The place ID and type stay empty strings when there is no current location or the
        // location has no place, so the event is still sent with all three variables set.
        String placeId = "";
        String placeType = "";

        if (location != null && location.getPlace() != null) {
            placeId = location.getPlace().getPlaceId();
            placeType = location.getPlace().getPlaceType();
        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "BrandPageOrderNowClicked";
        builder.variable1 = String.valueOf(resId);
        builder.variable2 = placeId;
        builder.variable3 = placeType;
        EventTracker.trackEvent(builder.build(), "");
    }
}
