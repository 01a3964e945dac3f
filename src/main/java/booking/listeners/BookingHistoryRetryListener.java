/*
 * Retries loading booking history from the no-content view. On a click, if a network connection is
 * available, it asks the activity to fetch history again and hides the view; offline, the click
 * does nothing and the view stays shown.
 */
package booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.BookingHistoryActivity;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.callbacks3.ClickListener;
import app.network.util.NetworkUtils;

public class BookingHistoryRetryListener implements ClickListener {
    public final BookingHistoryActivity activity;
    public final NoContentView view;

    public BookingHistoryRetryListener(BookingHistoryActivity activity, NoContentView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailableIn(activity)) {
            activity.fetchBookingHistory();
            view.setVisibility(View.GONE);
        }
    }
}
