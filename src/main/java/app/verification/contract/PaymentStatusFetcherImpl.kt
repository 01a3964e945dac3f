/*
 * Creates a PaymentApi client on each call and enqueues verifyPaymentStatus with the track id and
 * count. It returns at once; the callback receives the result.
 */
package app.verification.contract

import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.payments.core.viewmodel.PaymentApi
import app.payments.poll.model.PollStatusResponse

class PaymentStatusFetcherImpl : PaymentStatusFetcher {

    override fun fetchPaymentStatus(
        trackId: String,
        count: Int,
        callback: ApiCallback<PollStatusResponse.Container>
    ) = ApiClients.create(PaymentApi::class.java)
        .verifyPaymentStatus(trackId, count)
        .enqueue(callback)
}
