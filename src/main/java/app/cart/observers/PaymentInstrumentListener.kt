/*
 * Feeds payment selection results into the view model. Only an instrument whose status is "1"
 * becomes the selected one; every other outcome, including an error, clears the selection.
 */
package app.cart.observers

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection

class PaymentInstrumentListener(private val viewModel: CartPaymentViewModel) : PaymentListener {
    override fun onStart() {}

    override fun onSelected(selection: PaymentSelection) {
        with(viewModel) {
            val selectedInstrument = selection.instrument
            if (selectedInstrument != null) {
                // A matching instrument is set synchronously through value, while clearing goes
                // through postValue and is applied later.
                if (selectedInstrument.status == "1") selectedPaymentInstrument.value = selectedInstrument else selectedPaymentInstrument.postValue(null)
            } else selectedPaymentInstrument.postValue(null)
            // isLoaded is set before updateSubmitState, so the refresh sees loading as finished.
            isLoaded = true
            updateSubmitState()
        }
    }

    override fun onError(message: String) {
        with(viewModel) {
            selectedPaymentInstrument.postValue(null)
            isLoaded = true
            updateSubmitState()
        }
    }
}
