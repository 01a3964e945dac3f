package com.application.zomato.gold.newgold.cart.viewmodels

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import cart.payment.view.CartPaymentViewModel

/**
 * Receives the user's default payment instrument for the gold cart: it becomes the cart's
 * instrument and the cart button is rebuilt with it; a failed lookup leaves no instrument.
 */
class DefaultPaymentMethodCallback(private val viewModel: CartPaymentViewModel) : PaymentListener {
    override fun onStart() {}

    override fun onSelected(selection: PaymentSelection) {
        viewModel.cartData.paymentInstrument = selection.instrument
        viewModel.updateCartButton()
    }

    override fun onError(message: String) {
        viewModel.cartData.paymentInstrument = null
        viewModel.updateCartButton()
    }
}
