/*
 * Passes entered delivery instructions to the cart view model, and does nothing when it is absent.
 */
package com.library.zomato.ordering.menucart.views

class DeliveryInstructionsListener(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.cartViewModel?.applyDeliveryInstructions(result)
    }
}
