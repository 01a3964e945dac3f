/*
 * Handles the exit confirmation dialog's buttons: the negative choice cancels the dialog and
 * leaves the screen, and the positive one only dismisses it.
 */
package app.address.save.listeners

import app.ui.dialog.PermissionDialog

class ExitConfirmDialogListener(private val observer: ConfirmDialogObserver<*>) :
    PermissionDialog.DialogClickListener {
    override fun onNegative(dialog: PermissionDialog) {
        dialog.cancel()
        // The flag is set before onBackPressed so it is already true when that back press is
        // handled.
        observer.fragment.ignoreBackPress = true
        observer.fragment.activity?.onBackPressed()
    }

    override fun onPositive(dialog: PermissionDialog) {
        dialog.dismiss()
    }
}
