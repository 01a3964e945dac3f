/*
 * Passes payment-selection callbacks to a CartPaymentViewModel as status changes:
 * CHANGE_PAYMENT_SUCCESS after a selection and CHANGE_PAYMENT_FAILURE with the message after an
 * error.
 */
package cart.payment.view

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection

class PaymentFlowListener(private val viewModel: CartPaymentViewModel) : PaymentListener {
    override fun onStart() {
        // no-op
    }

    override fun onSelected(selection: PaymentSelection) {
        // A selection without an instrument keeps the current one but still reports success.
        selection.instrument?.let {
            viewModel.cartData.paymentInstrument = it
        }
        viewModel.updateErrorState(CartPaymentViewModel.CHANGE_PAYMENT_SUCCESS)
    }

    override fun onError(message: String) {
        viewModel.updateErrorState(CartPaymentViewModel.CHANGE_PAYMENT_FAILURE, message)
    }

}
