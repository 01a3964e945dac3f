/*
 * Closes the dialog on the positive button. The negative button does nothing and leaves the dialog
 * open.
 */
package app.cart.observers2

import app.ui.dialog.PermissionDialog

class DialogDismissCallback : PermissionDialog.DialogClickListener {
    override fun onPositive(dialog: PermissionDialog?) {
        dialog?.dismiss()
    }

    override fun onNegative(dialog: PermissionDialog?) {
    }
}
