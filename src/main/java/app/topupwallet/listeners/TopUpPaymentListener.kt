/*
 * Receives payment-method choices for the top-up screen and forwards them to the activity's view
 * model, which updates the selected instrument, the button state and the progress state.
 */
package app.topupwallet.listeners

import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState

class TopUpPaymentListener(private val activity: TopUpWalletActivity) : PaymentListener {

    override fun onSelected(selection: PaymentSelection) {
        activity.viewModel.showProgress()
        // With an instrument, selectInstrument sets the button to change or proceed; without one,
        // the screen is marked unselected and the button asks for a payment method.
        selection.instrument?.run { activity.viewModel.selectInstrument(this) }
                ?: run {
                    activity.viewModel.instrumentSelected.value = false
                    activity.viewModel.submitButtonStateData.value =
                            SubmitButtonState.ADD_PAYMENT_METHOD
                }
    }

    override fun onError(message: String) {
        // The message is not passed on; only the progress state changes, to 2.
        with(activity) { viewModel.progressState.value = 2 }
    }

    override fun onStart() {
        activity.viewModel.showAmountInput()
    }
}
