/*
 * Handles a click on the booking banner of a RestaurantCallFragment by starting the booking flow
 * and then closing the fragment. When the call data carries TR details, booking data from the
 * fragment arguments is passed on. Otherwise the flow starts without data for the fragment's
 * restaurant, and a tableRes analytics event is posted.
 */
package app.restaurant;

import android.os.Bundle;
import android.view.View;

import com.application.zomato.restaurant.RestaurantCallFragment;
import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.booking.launcher.BookingNavigator;

public class BookingBannerClickListener implements View.OnClickListener {
    public final RestaurantCallFragment fragment;

    public BookingBannerClickListener(RestaurantCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.callData.getTrDetails() != null) {
            Bundle arguments = this.fragment.getArguments();
            // With TR details present but no "booking_data" argument, the click does nothing.
            if (arguments != null && arguments.containsKey("booking_data")) {
                BookingItemModelData bookingItemModelData = (BookingItemModelData) arguments.getSerializable("booking_data");
                BookingNavigator.launchBookingFlow(this.fragment.getActivity(), bookingItemModelData, "restaurantBanner");
                this.fragment.goBackSafely();
                return;
            }
            return;
        } else if (this.fragment.restaurant != null) {
            BookingNavigator.launchBookingFlow(this.fragment.getActivity(), null, "restaurantBanner");
            RestaurantCompact restaurant = this.fragment.restaurant;
            int restaurantId = restaurant.getId();
            boolean isMedioRestaurant = restaurant.isMedioSupport();
            String mezzoProvider = restaurant.getMezzoProvider();
            // Medio support overrides the provider: a restaurant with any Mezzo provider that also
            // supports Medio is reported as "MEDIO".
            if (isMedioRestaurant) {
                mezzoProvider = "MEDIO";
            }
            AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = "tableRes";
            eventBuilder.variable1 = "entryButton";
            eventBuilder.variable2 = "restaurantBanner";
            eventBuilder.variable3 = String.valueOf(restaurantId);
            eventBuilder.variable4 = mezzoProvider;
            eventBuilder.variable5 = BookingNavigator.initiator;
            eventBuilder.variable6 = "callScreenTrFlow";
            JumboFacade.postEvent(eventBuilder.build(), "restaurant page");
            // onBookingFlowLaunched is called only on this path, not when booking data comes from
            // the arguments.
            this.fragment.onBookingFlowLaunched();
            this.fragment.goBackSafely();
        }
    }
}
