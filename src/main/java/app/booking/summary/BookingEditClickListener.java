/*
 * Opens the modify/cancel options dialog when the action on the booking status row is tapped,
 * passing whether the booking can be modified and cancelled; nothing happens once callbacks have
 * been cleared.
 */
package app.booking.summary;

import android.view.View;

import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

public class BookingEditClickListener implements View.OnClickListener {

    public final BookingSummaryViewModel viewModel;

    public BookingEditClickListener(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.callbacks != null) {
            // Both flags are read from the presenter at tap time, and callbacks must be a
            // NitroBookingSummaryActivity.SummaryCallbacks so the activity can be taken from them
            // by cast.
            boolean isModifiable = viewModel.bookingSummaryData.isModifiable();
            boolean isCancellable = viewModel.bookingSummaryData.isCancellable();
            NitroBookingSummaryActivity.showCancelOptionsDialog(((NitroBookingSummaryActivity.SummaryCallbacks) viewModel.callbacks).activity, isModifiable, isCancellable);
        }
    }
}
