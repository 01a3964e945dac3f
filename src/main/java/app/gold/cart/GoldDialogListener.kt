/*
 * Adapts two optional click listeners to PermissionDialog button callbacks. Each callback passes
 * the dialog's currently focused view to its listener, then dismisses the dialog.
 */
package app.gold.cart

import android.view.View
import app.ui.dialog.PermissionDialog
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Listener to handle gold unlock dialog button clicks.
 */
class GoldDialogListener(
    alertData: AlertActionData?,
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?
) : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        if (negativeListener != null) {
            negativeListener.onClick(zCustomDialog.currentFocus)
        }
        // Dismissal runs even when no listener was given.
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        if (positiveListener != null) {
            positiveListener.onClick(zCustomDialog.currentFocus)
        }
        zCustomDialog.dismiss()
    }
}
