/*
 * Forwards the generic cart button's two callbacks to the suborder cart fragment's view model,
 * doing nothing while that view model is null.
 */
package app.dine.suborder.cart.listeners

import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.menucart.GenericCartButton

internal class CartButtonListener(private val fragment: DineSuborderCartFragment) :
    GenericCartButton.CartActionListener {
    override fun onPaymentClicked() {
        fragment.viewModel?.onRetry()
    }

    override fun onCheckoutClicked() {
        fragment.viewModel?.hideLoader()
    }
}
