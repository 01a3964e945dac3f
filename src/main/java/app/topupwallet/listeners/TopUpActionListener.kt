/*
 * Reacts to the end of a payment flow for the top-up screen through the activity's view model. The
 * result status decides whether the order is completed or a follow-up intent is launched.
 */
package app.topupwallet.listeners

import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class TopUpActionListener(private val activity: TopUpWalletActivity) : PaymentResultListener {

    override fun onResult(result: PaymentCompleteResult) {
        // Statuses 0, 1 and 3 complete the order, 2 starts the returned intent
        when (result.status.ordinal) {
            // The branches test the enum's ordinal, so reordering the status constants changes
            // which branch runs.
            0,
            1,
            3 -> activity.viewModel.createOrder(activity.orderId)

            // Results at this ordinal must carry an intent; the activity launches it and gets its
            // result back under request code 3.
            2 ->
                activity.startActivityForResult(result.intent!!, 3)
            else -> {

            }
        }
    }

    override fun onStart() {
        activity.viewModel.showAmountInput()
    }
}
