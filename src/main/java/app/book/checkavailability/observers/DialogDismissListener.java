/*
 * Dismiss-button handler that closes the dialog. Then, only if lastRequestId still equals -1 and a
 * bookingHost is attached, it asks the host to show its progress indicator; lastRequestId itself
 * is left unchanged.
 */
package app.book.checkavailability.observers;

import android.app.Dialog;
import android.view.View;

import com.zomato.android.book.checkavailability.fragments.ZBookCheckAvailabilityFragment;

public class DialogDismissListener implements View.OnClickListener {
    public final ZBookCheckAvailabilityFragment fragment;
    public final Dialog dialog;

    public DialogDismissListener(ZBookCheckAvailabilityFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (fragment.lastRequestId == -1 && fragment.bookingHost != null) {
            fragment.bookingHost.showProgress();
        }
    }
}
