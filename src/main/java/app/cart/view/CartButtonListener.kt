/*
 * Routes the cart button's actions: payment clicks launch the payment method intent through the
 * view model, and checkout clicks call the cart's handleNextAction.
 */
package app.cart.view

import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.library.zomato.ordering.menucart.GenericCartButton

class CartButtonListener(val cart: BottomSheetGalvotroPaymentCart) : GenericCartButton.CartActionListener {
    override fun onPaymentClicked() {
        cart.viewModel.launchPaymentMethodIntent()
    }

    override fun onCheckoutClicked() {
        cart.handleNextAction()
    }
}
