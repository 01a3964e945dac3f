/*
 * Dialog click handler in which both the positive and the negative button simply dismiss the
 * dialog.
 */
package app.menu.offers

import app.ui.dialog.PermissionDialog

internal class CustomDialogDismisser : PermissionDialog.DialogClickListener {
    override fun onPositive(zCustomDialog: PermissionDialog) {
        zCustomDialog.dismiss()
    }

    override fun onNegative(zCustomDialog: PermissionDialog) {
        zCustomDialog.dismiss()
    }
}
