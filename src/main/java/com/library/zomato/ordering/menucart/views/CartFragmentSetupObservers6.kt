/*
 * Callback that ignores its payload, passes the cart repository to updateLocation and, only for
 * single-serve flows, recalculates the cart.
 */
package com.library.zomato.ordering.menucart.views

class CartFragmentSetupObservers6 (private val fragment: CartFragment): Function1<Any, Unit> {
    override fun invoke(it: Any) {
        fragment.cartViewModel?.apply {
            updateLocation(cartRepo)
            if(cartRepo.isFlowSingleServe) {
                cartRepo.calculateCart()
            }
        }
    }
}
