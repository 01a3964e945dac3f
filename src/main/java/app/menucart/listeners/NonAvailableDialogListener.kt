/*
 * Answers the unavailable items dialog. Both buttons send the dialog data's code and unavailable
 * items to the cart view model's updateCartItemsForSource, with false for negative and true for
 * positive. Each then dismisses the dialog.
 */
package app.menucart.listeners

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.views.CartFragment

class NonAvailableDialogListener(
    val fragment: CartFragment,
    val data: CartNonAvailableDialogData
) : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        // If the view model is null the update is skipped, but the dialog is still dismissed.
        fragment.cartViewModel?.updateCartItemsForSource(
            data.code, data.itemsNotAvailable, false)
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        fragment.cartViewModel?.updateCartItemsForSource(
            data.code, data.itemsNotAvailable, true)
        zCustomDialog.dismiss()
    }
}
