/*
 * Refresh action for the no-content view that AddBookingResultObserver shows while online. A click
 * retries through continueBooking on the observer's activity and makes the view invisible, so it
 * keeps its layout space.
 */
package booking.listeners;

import android.view.View;

import com.zomato.android.book.activities.AddBookingDetails;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.callbacks3.ClickListener;

public class NoContentRefreshListener implements ClickListener {
    public final AddBookingResultObserver parent;
    public final NoContentView view;

    public NoContentRefreshListener(AddBookingResultObserver parent, NoContentView view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AddBookingDetails.continueBooking(parent.activity);
        view.setVisibility(View.INVISIBLE);
    }
}
