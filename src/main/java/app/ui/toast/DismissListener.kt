/*
 * Clears ToastDialog's current-dialog reference when an attached dialog is dismissed.
 */
package app.ui.toast

import android.content.DialogInterface

object DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        ToastDialog.currentDialog = null
    }
}
