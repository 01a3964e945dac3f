/*
 * Callback, built with the fragment and optional cancel dialog data, that asks the cart repository
 * to make an order in the PAYMENT_ELIGIBILITY state, skipped when cartViewModel is null.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.repo.OrderStates
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData

class CartFragmentShowCancelViewLambda1(private val fragment: CartFragment, private val dialogData: CancelDialogData?) : Function0<Unit> {
    override fun invoke() {
        (fragment.cartViewModel)?.apply {
            cartRepo.makeOrder(orderStates = OrderStates.PAYMENT_ELIGIBILITY)
        }

       }
}
