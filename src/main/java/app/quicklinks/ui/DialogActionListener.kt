package app.quicklinks.ui

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * The DialogActionListener is a custom implementation of the PermissionDialog.DialogClickListener interface.
 * It handles the positive and negative button clicks in a dialog and triggers the corresponding actions
 * in the QuickLinksFragment.
 *
 * @property alertData The AlertActionData containing information about the dialog actions.
 * @property fragment The QuickLinksFragment instance associated with this listener.
 */
class DialogActionListener(private val alertData: AlertActionData, private val fragment:
QuickLinksFragment) : PermissionDialog.DialogClickListener {

    /**
     * This method is called when the negative button in a dialog is clicked.
     * It triggers the handleDialogAction method in the QuickLinksFragment with the negative dialog action item.
     *
     * @param dialog The PermissionDialog instance that triggered the event.
     */
    override fun onNegative(dialog: PermissionDialog?) {
        // The dialog may be null and is forwarded unchanged.
        fragment.handleDialogAction(alertData.negativedialogActionItem, dialog)
    }

    /**
     * This method is called when the positive button in a dialog is clicked.
     * It triggers the handleDialogAction method in the QuickLinksFragment with the positive dialog action item.
     *
     * @param dialog The PermissionDialog instance that triggered the event.
     */
    override fun onPositive(dialog: PermissionDialog?) {
        // Uses the positive action item from the same AlertActionData given at construction.
        fragment.handleDialogAction(alertData.postivedialogActionItem, dialog)
    }
}
