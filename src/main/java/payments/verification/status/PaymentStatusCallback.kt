/*
 * Handles each poll reply for BankVerificationViewModel. It writes the server's retry count,
 * interval and message into the view model, then either schedules another poll or publishes a
 * final status. A missing response or body takes the same failure path as a network error, which
 * retries until the failure limit is reached.
 */
package payments.verification.status

import app.api.model.ApiCallback
import payments.checkout.model.poll.PollStatusResponse
import payments.ui.SessionHelper
import retrofit2.Call
import retrofit2.Response

class PaymentStatusCallback(private val viewModel: BankVerificationViewModel) : ApiCallback<PollStatusResponse.PollStatusContainer>() {
    public override fun handleResponse(call: Call<PollStatusResponse.PollStatusContainer>?, response: Response<PollStatusResponse.PollStatusContainer>?) {
        val pollStatusContainer = response?.body()
        if (response == null || pollStatusContainer?.response == null) {
            handleFailure(call, Throwable("Invalid API response"))
            return
        }
        if (response.isSuccessful) {
            val pollStatusResponse: PollStatusResponse = response.body()?.response!!
            viewModel.failureCount = 0
            // retryCount becomes the attempt sent on the next fetch.
            viewModel.pollStep = pollStatusResponse.retryCount
            viewModel.pollIntervalSeconds = pollStatusResponse.pollInterval.toLong()
            viewModel.statusMessage = pollStatusResponse.message ?: ""
            // A parsed status of 2 schedules another poll; any other value is set on status, and
            // no further poll is scheduled.
            if (SessionHelper.parseStatus(pollStatusResponse.status) == 2) {
                viewModel.scheduleNextPoll()
            } else {
                viewModel.status.setValue(SessionHelper.parseStatus(pollStatusResponse.status))
            }
        }
    }

    public override fun handleFailure(call: Call<PollStatusResponse.PollStatusContainer>?, t: Throwable?) {
        // The count is compared before it is incremented: with maxFailures 3, the first three
        // consecutive failures reschedule and the fourth sets status 1.
        if (viewModel.failureCount++ == viewModel.maxFailures) {
            viewModel.status.setValue(1)
            return
        }
        viewModel.scheduleNextPoll()
    }
}
