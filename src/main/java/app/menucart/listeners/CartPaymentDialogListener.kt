/*
 * Handles the two buttons of the dialog shown when a payment method does not apply to the cart.
 * Positive switches to the dialog's payment method and recalculates the cart. Negative asks the
 * cart view model for the change-payment next action. Both buttons then dismiss the dialog.
 */
package app.menucart.listeners

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPaymentDialogListener(
    private val cartFragment: CartFragment,
    private val paymentData: CartPaymentMethodNotApplicableDialogData
) : PermissionDialog.DialogClickListener {
    override fun onPositive(ui: PermissionDialog) {
        // With no payment method in the dialog data, or no cart view model, the positive button
        // only dismisses the dialog.
        paymentData.paymentMethodModel?.let {
            cartFragment.cartViewModel?.let { viewModel ->
                viewModel.cartRepo.paymentDataProvider.paymentInstrument = it
                // Set the instrument first so the recalculation uses the new method.
                viewModel.cartRepo.calculateCart()
            }
        }
        ui.dismiss()
    }

    override fun onNegative(ui: PermissionDialog) {
        cartFragment.cartViewModel?.handleNextAction(NextActionType.CHANGE_PAYMENT, null)
        ui.dismiss()
    }
}
