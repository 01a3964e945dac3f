/*
 * Callback that ignores its payload and asks the view model to reload cart data.
 */
package com.library.zomato.ordering.menucart.views

class CartFragmentSetupObservers43 (private val fragment: CartFragment): Function1<Any, Unit> {
    override fun invoke(it: Any) {
        fragment.cartViewModel?.loadCartData()
     }
}
