package payments.verification.status

import app.api.model.ApiCallback
import payments.checkout.model.poll.PollStatusResponse
import payments.ui.PaymentsSdk

class PaymentStatusFetcherImpl : PaymentStatusFetcher {
    /**
     * Sends the request through PaymentsSdk.globalService; enqueue runs it asynchronously and
     * delivers the result to the given callback.
     */
    override fun fetchPaymentStatus(trackId: String, attempt: Int, callback: ApiCallback<PollStatusResponse.PollStatusContainer>) {
        PaymentsSdk.globalService.verifyPaymentStatus(trackId, attempt).enqueue(callback)
    }
}
