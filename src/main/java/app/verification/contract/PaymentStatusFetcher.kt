/*
 * Asynchronous source of payment status that reports each poll result to the given ApiCallback.
 */
package app.verification.contract

import app.network.call.ApiCallback
import app.payments.poll.model.PollStatusResponse

interface PaymentStatusFetcher {
    fun fetchPaymentStatus(
        trackId: String,
        count: Int,
        callback: ApiCallback<PollStatusResponse.Container>
    )
}
