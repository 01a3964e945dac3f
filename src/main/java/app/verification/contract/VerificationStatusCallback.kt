/*
 * Handles each payment-status poll. A pending code schedules another poll, any other code ends
 * verification through verificationState, and failures reschedule until the retry limit is passed.
 */
package app.verification.contract

import app.network.call.ApiCallback
import app.payments.common.PaymentUtils
import app.payments.poll.model.PollStatusResponse
import retrofit2.Call
import retrofit2.Response

internal class VerificationStatusCallback(
    private val viewModel: VerificationViewModel
) : ApiCallback<PollStatusResponse.Container>() {

    override fun onFailureImpl(call: Call<PollStatusResponse.Container?>, t: Throwable) {
        with (viewModel) {
            // Post-increment compares the old count. With maxRetries 3, failures at counts 0, 1
            // and 2 reschedule, and the fourth in a row sets state 1 (failed).
            if (failureCount++ == maxRetries) {
                verificationState.value = 1
            } else {
                schedulePoll()
            }
        }
    }

    override fun onResponseImpl(
        call: Call<PollStatusResponse.Container?>,
        response: Response<PollStatusResponse.Container?>
    ) {
        val apiResponse = response.body()?.response

        // A missing body or missing response counts as a failure and uses the same retry path.
        if (apiResponse == null) {
            onFailureImpl(call, Throwable("Invalid API response"))
            return
        }

        val status = apiResponse.status

        with (viewModel) {
            // A usable reply resets the consecutive-failure count and takes the server's retry
            // count and delay for the next poll.
            failureCount = 0

            pollInterval = apiResponse.retryCount
            pollDelaySeconds = apiResponse.pollInterval.toLong()

            statusMessage = apiResponse.message ?: ""
            if (PaymentUtils.getStatusCode(status) == 2) {
                schedulePoll()
            } else {
                verificationState.value = PaymentUtils.getStatusCode(status)
            }
        }
    }
}
