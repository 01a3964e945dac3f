/*
 * Routes the large-party dialog's buttons. The negative button only dismisses. The positive button
 * dismisses and then passes the adapter's booking data to its PartySlotListener, if one is set.
 */
package booking.ui.slot;

import app.ui.dialog.PermissionDialog;

public class PartyCallDialogListener implements PermissionDialog.DialogClickListener {

    public final PartySlotAdapter adapter;

    public PartyCallDialogListener(PartySlotAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNegative(PermissionDialog activity) {
        activity.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        PartySlotAdapter.PartySlotListener listener = adapter.listener;
        if (listener != null) {
            listener.onSlotSelected(adapter.bookingData);
        }
    }
}
