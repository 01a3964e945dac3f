/*
 * When invoked, it first sets the payment view model's next action type to PLACE_ORDER and then
 * asks its interaction to start the next action.
 */
package com.application.zomato.gold.newgold.cart.viewmodels

import cart.payment.view.CartPaymentViewModel
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType

class PlaceOrderProgressAction(private val viewModel: CartPaymentViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.nextActionType = NextActionType.PLACE_ORDER
        viewModel.interaction.startNextAction()
    }
}
