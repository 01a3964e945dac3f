/*
 * Opens the booking summary screen for the booking being rated when its view is clicked. It reads
 * the order id and the restaurant's support flags from the view model's shared state, picks a
 * booking source from those flags, and starts NitroBookingSummaryActivity from the host activity
 * with both values as extras. Nothing happens once the host has been cleared, or when no order id
 * is known.
 */
package app.book.rating;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.nitro.ratebooking.RateBookingActivity;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

public class BookingSummaryClickListener implements View.OnClickListener {

    public final RateBookingViewModel viewModel;

    public BookingSummaryClickListener(RateBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.host != null) {
            String orderId = "";
            String bookingSource = "";
            // A null booking or an empty order id leaves orderId as the empty default, which stops
            // the navigation further down.
            if (viewModel.state.bookingDetails != null && !TextUtils.isEmpty(viewModel.state.bookingDetails
                    .getOrderId())) {
                orderId = viewModel.state.bookingDetails.getOrderId();
            }

            if (viewModel.state.restaurant != null) {
                // Only a restaurant with Mezzo support and without Medio support maps to "Mezzo".
                // Every other combination, including neither flag set, maps to "Medio". With no
                // restaurant, bookingSource stays empty and neither launch branch below runs.
                if (viewModel.state.restaurant.isMezzoSupport() && !viewModel.state.restaurant
                        .isMedioSupport()) {
                    bookingSource = "Mezzo";
                } else {
                    bookingSource = "Medio";
                }
            }

            // The host must really be a RateBookingActivity; any other HostView type throws
            // ClassCastException here.
            RateBookingActivity rateBookingActivity = (RateBookingActivity) viewModel.host;
            if (!TextUtils.isEmpty(orderId)) {
                // The extra carries the upper-case form of the chosen source, e.g. "Medio" is sent
                // as "MEDIO".
                if (bookingSource.equals("Medio")) {
                    Intent intent = new Intent(rateBookingActivity, NitroBookingSummaryActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("booking_source", "MEDIO");
                    rateBookingActivity.startActivity(intent);
                } else if (bookingSource.equals("Mezzo")) {
                    Intent intent = new Intent(rateBookingActivity, NitroBookingSummaryActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("booking_source", "MEZZO");
                    rateBookingActivity.startActivity(intent);
                }
            }
        }
    }
}
