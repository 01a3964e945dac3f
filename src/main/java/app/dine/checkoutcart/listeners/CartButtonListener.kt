package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton

/**
 * Maps the cart button's two taps to view model calls: payment clears pending actions and checkout
 * calls onPageVisible. Both calls are skipped when the view model is null.
 */
class CartButtonListener(
    private val fragment: DineCheckoutCartFragment
) : GenericCartButton.CartActionListener {
    override fun onPaymentClicked() {
        fragment.viewModel?.clearPendingActions()
    }

    override fun onCheckoutClicked() {
        fragment.viewModel?.onPageVisible()
    }
}
