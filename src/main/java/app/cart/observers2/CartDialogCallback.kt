/*
 * Click listener for a PermissionDialog that holds a PayData value and, on the positive button,
 * closes the dialog and then hands that value to the cart fragment's handleActionResult.
 */
package app.cart.observers2

import app.ui.dialog.PermissionDialog
import app.restaurant.help.cards.ZPayData as PayData
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartDialogCallback(
    val fragment: LorneVioCartFragment,
    message: String,
    val data: PayData
) : PermissionDialog.DialogClickListener {
    /**
     * A null dialog skips the dismiss, but the action still runs.
     */
    override fun onPositive(permissionDialog: PermissionDialog?) {
        permissionDialog?.dismiss()
        LorneVioCartFragment.handleActionResult(fragment, data)
    }

    override fun onNegative(permissionDialog: PermissionDialog?) {
    }
}
