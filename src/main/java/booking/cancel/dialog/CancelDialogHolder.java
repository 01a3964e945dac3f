/*
 * Carries the summary activity and its open action dialog for BookingActionAdapter, which casts
 * its listener to this class so it can dismiss the dialog and reach the activity's view model.
 */
package booking.cancel.dialog;

import android.app.AlertDialog;

import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

import booking.modify.adapter.BookingActionAdapter;

public class CancelDialogHolder implements BookingActionAdapter.ActionListener {
    public final NitroBookingSummaryActivity activity;
    public final AlertDialog dialog;

    public CancelDialogHolder(NitroBookingSummaryActivity nitroBookingSummaryActivity, AlertDialog alertDialog) {
        this.activity = nitroBookingSummaryActivity;
        this.dialog = alertDialog;
    }
}
