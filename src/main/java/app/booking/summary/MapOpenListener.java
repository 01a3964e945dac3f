/*
 * Handles a tap on the booking summary's map section: while the view model still has callbacks, it
 * logs a map-open event and then opens the restaurant location in a map screen. The callbacks must
 * be a NitroBookingSummaryActivity.SummaryCallbacks, because the activity is taken from them by
 * cast.
 */
package app.booking.summary;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.booking.launcher.BookingNavigator;
import app.restaurant.MapNavigator;

public class MapOpenListener implements SummaryItemViewModel.Listener {

    public final BookingSummaryViewModel viewModel;

    public MapOpenListener(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void openMap() {
        if (viewModel.callbacks != null) {
            final RestaurantCompact restaurant = viewModel.bookingSummaryData.restaurant;
            NitroBookingSummaryActivity.SummaryCallbacks summaryCallbacks = (NitroBookingSummaryActivity.SummaryCallbacks) viewModel.callbacks;
            // Booking details come from the activity's own view model; analytics is sent only when
            // they are loaded, but the map can still open without them.
            BookingDetails details = summaryCallbacks.activity.viewModel.getBookingDetails();
            if (details != null) {
                // Two records are sent for the same tap: a user-action track call and an
                // AnalyticsEvent with the order id, the restaurant id as text, the provider name
                // and the source "book_maps".
                JumboFacade.trackUserAction("opened_map_page", "booking_detail_page", "map_view", String.valueOf(restaurant.getId()),
                        "button_tap");
                AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                builder.category = "tableRes";
                builder.action = "gotoMap";
                builder.orderId = details.getOrderId();
                builder.resId = String.valueOf(restaurant.getId());
                builder.providerName = details.getBookingProviderName();
                builder.source = "book_maps";
                builder.eventName = "opened_map_page";
                JumboFacade.postEvent(builder.build(), "");
            }
            // The map opens only when BookingNavigator.callbacks has been set.
            if (BookingNavigator.callbacks != null) {
                NitroBookingSummaryActivity activity = summaryCallbacks.activity;
                if (restaurant != null) {
                    new MapNavigator(activity, restaurant).openMaps();
                } else {
                    new MapNavigator(activity, restaurant).openMaps();
                }
            }
        }
    }
}
