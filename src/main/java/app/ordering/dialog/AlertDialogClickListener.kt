package app.ordering.dialog

import app.ui.dialog.PermissionDialog

/**
 * Listener of an alert that only informs: either button closes the dialog, nothing else happens.
 */
class AlertDialogClickListener : PermissionDialog.DialogClickListener {

    override fun onPositive(dialog: PermissionDialog) {
        dialog.dismiss()
    }

    override fun onNegative(dialog: PermissionDialog) {
        dialog.dismiss()
    }
}
