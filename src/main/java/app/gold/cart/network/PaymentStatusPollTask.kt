/*
 * Timer task that makes one payment-status request and chooses the next step from its reply. A
 * pending status asks the repository to schedule another poll with one fewer retry and the
 * interval from the reply if given. Any other status goes to the repository's handler. A failed
 * call or a missing body posts an error to paymentStatusLiveData, which ends this chain of polls.
 */
package app.gold.cart.network

import app.network.call.ApiCallback
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import com.application.zomato.gold.newgold.cart.repositories.GoldCartRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response
import java.util.TimerTask

class PaymentStatusPollTask(private val repository: GoldCartRepository,
                            private val orderId: String,
                            private val transactionId: String,
                            private val sessionId: String,
                            private val pollInterval: Int,
                            private val retriesLeft: Int) : TimerTask() {

    override fun run() {
        repository.goldService.paymentStatus(orderId, transactionId, sessionId).enqueue(object: ApiCallback<GoldPaymentStatusResponse>() {
            override fun onFailureImpl(call: Call<GoldPaymentStatusResponse>, t: Throwable) {
                repository.paymentStatusLiveData.value = Resource.error()
            }

            override fun onResponseImpl(call: Call<GoldPaymentStatusResponse>, response: Response<GoldPaymentStatusResponse>) {
                response.body()?.let {
                    // The match is exact, so only the lowercase "pending" keeps polling; a null
                    // response or status goes to the handler. For example, with retriesLeft 3 and
                    // pollInterval 5, a pending reply without pollInterval schedules with 2 and 5,
                    // while one carrying pollInterval 8 schedules with 2 and 8.
                    if (it.response?.status == "pending") { //POLL AGAIN
                        //update parameters
                        val newPollInterval = it.response?.pollInterval ?: pollInterval

                        //POLL SCHEDULING WILL BE DONE HERE - IF STATUS IS PENDING THEN RESCHEDULE A POLL
                        repository.schedulePoll(orderId, transactionId, sessionId, retriesLeft-1, newPollInterval)
                    } else { //REQUEST IS EITHER COMPLETE OR FAILED
                        // Complete, failed and any other non-pending results stop polling here and
                        // go to the handler.
                        repository.handlePaymentStatusResponse(orderId, transactionId, sessionId, it)
                    }
                } ?: kotlin.run {
                    repository.paymentStatusLiveData.value = Resource.error()
                }
            }
        })
    }
}
