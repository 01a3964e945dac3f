/*
 * Closes the permission dialog on either button: negative cancels it and positive dismisses it,
 * with no other action.
 */
package app.menucart.listeners

import app.ui.dialog.PermissionDialog

class DialogActionListener : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        zCustomDialog.cancel()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        zCustomDialog.dismiss()
    }
}
