/*
 * Abstracts the status request, so BankVerificationViewModel can be given any source of poll
 * results.
 */
package payments.verification.status

import app.api.model.ApiCallback
import payments.checkout.model.poll.PollStatusResponse

interface PaymentStatusFetcher {
    fun fetchPaymentStatus(trackId: String, attempt: Int, callback: ApiCallback<PollStatusResponse.PollStatusContainer>)
}
