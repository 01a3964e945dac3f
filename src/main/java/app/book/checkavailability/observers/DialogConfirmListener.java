/*
 * Confirm-button handler for an option dialog. It commits the index in selection[0] to the
 * fragment's lastRequestId and closes the dialog. Only when flags[0] is true does it clear the
 * saved dates and refetch date slots. The one-element arrays act as mutable cells, so code holding
 * the same arrays can change the values after construction and before the click.
 */
package app.book.checkavailability.observers;

import android.app.Dialog;
import android.view.View;

import app.booking.util.SavedDatesStore;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;
import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;

public class DialogConfirmListener implements View.OnClickListener {
    public final ZBookCheckAvailabilityFragment fragment;
    public final int[] selection;
    public final Dialog dialog;
    public final boolean[] flags;

    public DialogConfirmListener(ZBookCheckAvailabilityFragment fragment, int[] selection, Dialog dialog, boolean[] flags) {
        this.fragment = fragment;
        this.selection = selection;
        this.dialog = dialog;
        this.flags = flags;
    }

    @Override
    public void onClick(View view) {
        fragment.lastRequestId = selection[0];
        dialog.dismiss();
        if (flags[0]) {
            SavedDatesStore.clearSavedDates();
            fragment.fetchAvailability(CheckAvailabilityFragment.CheckAvailabilityCallType.DATESLOTS);
        }
    }
}
