/*
 * Opens the booking summary for a tapped history row. It sets the static SummarySource.source to
 * "BookingHistory" and passes the booking's order id and booking source as extras. It starts the
 * summary from the adapter's activity with request code 100, so that activity receives the result
 * under that code.
 */
package booking.ui.slot;

import android.content.Intent;
import android.view.View;

import app.base.book.core.summary.SummarySource;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

public class BookingSummaryClickListener implements View.OnClickListener {
    public final BookingHistoryAdapter.BookingViewHolder holder;
    public final BookingDetails details;

    public BookingSummaryClickListener(BookingHistoryAdapter.BookingViewHolder holder, BookingDetails bookingDetails) {
        this.holder = holder;
        this.details = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        BookingHistoryAdapter adapter = holder.getAdapter();
        String orderId = details.getOrderId();
        String bookingSource = details.getBookingSource();
        // This static field is shared by all screens, so it holds whatever value was set last when
        // the summary reads it.
        SummarySource.source = "BookingHistory";
        Intent intent = new Intent(adapter.activity, NitroBookingSummaryActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("booking_source", bookingSource);
        adapter.activity.startActivityForResult(intent, 100);
    }
}
