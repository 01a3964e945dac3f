/*
 * Reacts to poller outcomes for the payment status view model: success does nothing, while every
 * failure drops the current poller and starts polling again.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusViewModelImpl
import com.zomato.commons.polling.LifecycleAwarePoller

class PollCallback(private val viewModel: DinePaymentStatusViewModelImpl) : LifecycleAwarePoller.Callback<DinePaymentStatusPageData> {

    override fun onSuccess(pageData: DinePaymentStatusPageData?) {
        // Nothing to do on success.
    }

    /**
     * The error, null or not, is not inspected.
     */
    override fun onFailure(error: java.lang.Exception?) {
        restartPollingIfFailed()
    }

    private fun restartPollingIfFailed() {
        // The poller is cleared before startPolling is called.
        viewModel.poller = null
        viewModel.startPolling()
    }
}
