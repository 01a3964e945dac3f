/*
 * Opens the restaurant page from the booking summary header. On a tap it reads the restaurant id
 * and a StrippedRestaurantCompact copy of the restaurant from the presenter, then starts
 * TabbedRestaurantActivity from the summary activity.
 */
package app.booking.summary;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact;

import app.booking.launcher.BookingNavigator;

public class RestaurantOpenListener implements View.OnClickListener {

    public final BookingSummaryViewModel viewModel;

    public RestaurantOpenListener(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens after onDestroy clears callbacks, while BookingNavigator.callbacks is
        // unset, or when the activity is null; callbacks must be a SummaryCallbacks for the cast.
        if (viewModel.callbacks != null) {
            final int restaurantId = viewModel.bookingSummaryData.getRestaurantId();
            final StrippedRestaurantCompact strippedRestaurantCompact = new StrippedRestaurantCompact(viewModel.bookingSummaryData.restaurant);
            NitroBookingSummaryActivity.SummaryCallbacks summaryCallbacks = (NitroBookingSummaryActivity.SummaryCallbacks) viewModel.callbacks;
            if (BookingNavigator.callbacks != null) {
                Activity activity = summaryCallbacks.activity;
                if (activity != null) {
                    Intent intent = new Intent(activity, TabbedRestaurantActivity.class);
                    intent.putExtra("res_id", restaurantId);
                    intent.putExtra("Restaurant", strippedRestaurantCompact);
                    // The restaurant is passed both as its id and as the stripped copy built
                    // above, with "communicator" as the trigger page.
                    intent.putExtra("trigger_page", "communicator");
                    activity.startActivity(intent);
                }
            }
        }
    }
}
