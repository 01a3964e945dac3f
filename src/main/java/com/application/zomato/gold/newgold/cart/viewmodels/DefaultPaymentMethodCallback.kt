package com.application.zomato.gold.newgold.cart.viewmodels

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import cart.payment.view.CartPaymentViewModel

/**
 * Receives the user's default payment instrument for the gold cart: it becomes the cart's
 * instrument, and the cart leaves the loading state that the lookup started (200, loaded), which
 * rebuilds the cart button with it; a failed lookup leaves no instrument.
 */
class DefaultPaymentMethodCallback(private val viewModel: CartPaymentViewModel) : PaymentListener {
    override fun onStart() {}

    override fun onSelected(selection: PaymentSelection) {
        viewModel.cartData.paymentInstrument = selection.instrument
        viewModel.updateErrorState(200)
    }

    override fun onError(message: String) {
        viewModel.cartData.paymentInstrument = null
        viewModel.updateErrorState(200)
    }
}
