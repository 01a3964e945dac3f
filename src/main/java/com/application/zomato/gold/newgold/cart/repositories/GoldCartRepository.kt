/*
 * Polls a gold cart order's payment status and publishes each outcome through LiveData.
 * scheduleNextPoll hands a new PaymentStatusPollTask to a shared Timer.
 * handlePaymentStatusResponse takes a reply and posts a Resource; while the status is pending, it
 * also schedules the next poll with the server's interval and retry count. The timer is torn down
 * when the owner reaches ON_DESTROY or when the retry count is zero or less.
 */
package com.application.zomato.gold.newgold.cart.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.network.call.ApiClients
import app.gold.api.GoldApi
import app.gold.cart.listeners.GoldPlaceOrderResponse
import app.gold.cart.network.PaymentStatusPollTask
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import com.zomato.commons.network.Resource
import retrofit2.Call as d_2
import java.util.Timer
import java.util.TimerTask

class GoldCartRepository(owner: LifecycleOwner) : LifecycleObserver {

    var cartData: d_2<GoldPlaceOrderResponse>? = null
    val goldService: GoldApi = ApiClients.create(GoldApi::class.java)
    val cartLiveData: MutableLiveData<Resource<GoldPlaceOrderResponse>> = MutableLiveData()
    /**
     * Receives success for both "success" and "pending" replies, so observers must check the
     * status inside the response; "failed" and unknown statuses arrive as errors.
     */
    val paymentStatusLiveData: MutableLiveData<Resource<GoldPaymentStatusResponse>> =
        MutableLiveData()

    /**
     * Created on first use and set back to null on clear, because a cancelled Timer cannot accept
     * new tasks.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var attemptCount: Int = 0

    companion object {

        fun schedulePoll(
            goldCartRepository: GoldCartRepository,
            orderId: String,
            transactionId: String,
            paymentMethod: String,
            retryCount: Int,
            pollInterval: Int
        ) {
            goldCartRepository.scheduleNextPoll(
                orderId,
                transactionId,
                paymentMethod,
                retryCount,
                pollInterval
            )
        }

        // A pending payment is polled again after the interval given by the server.
        fun handlePaymentStatusResponse(
            goldCartRepository: GoldCartRepository,
            orderId: String,
            transactionId: String,
            paymentMethod: String,
            response: GoldPaymentStatusResponse
        ) {
            val pollResponse = response.response
            // A null inner response, or a status other than the three below, posts an error with
            // no message.
            when (pollResponse?.status) {
                "success" -> {
                    goldCartRepository.paymentStatusLiveData.value =
                        Resource.Factory.success(response)
                }
                "failed" -> {
                    goldCartRepository.paymentStatusLiveData.value =
                        Resource.Factory.error(pollResponse?.message ?: "")
                }
                "pending" -> {
                    // Missing fields fall back to a 3-second delay and Int.MAX_VALUE retries, so a
                    // bare pending reply schedules a poll 3000 ms later.
                    val delay = pollResponse?.pollInterval ?: 3
                    val maxCount = pollResponse?.retryCount ?: Int.MAX_VALUE
                    goldCartRepository.scheduleNextPoll(
                        orderId,
                        transactionId,
                        paymentMethod,
                        maxCount,
                        delay
                    )
                    goldCartRepository.paymentStatusLiveData.value =
                        Resource.Factory.success(response)
                }
                else -> {
                    goldCartRepository.paymentStatusLiveData.value = Resource.Factory.error()
                }
            }
            // Incremented after every reply, whatever its status.
            goldCartRepository.attemptCount++
        }
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    /** The poll task's and status callback's forms of the calls above. */
    fun schedulePoll(orderId: String, transactionId: String, paymentMethod: String, retryCount: Int, pollInterval: Int) =
        Companion.schedulePoll(this, orderId, transactionId, paymentMethod, retryCount, pollInterval)

    fun handlePaymentStatusResponse(orderId: String, transactionId: String, paymentMethod: String, response: GoldPaymentStatusResponse) =
        Companion.handlePaymentStatusResponse(this, orderId, transactionId, paymentMethod, response)

    /**
     * Runs on the owner's ON_DESTROY and also when retries run out, so nothing further fires from
     * this Timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        timerTask = null
    }

    fun scheduleNextPoll(
        orderId: String,
        transactionId: String,
        paymentMethod: String,
        retryCount: Int,
        pollInterval: Int
    ) {
        // Zero or negative retries end polling with an error. LiveData's value setter must run on
        // the main thread, so this method must be called there.
        if (retryCount <= 0) {
            clearTimer()
            paymentStatusLiveData.value = Resource.Factory.error()
            return
        }
        // A TimerTask can be scheduled only once, so each poll gets a new task carrying the order,
        // transaction, payment method, interval and retry count.
        timerTask = PaymentStatusPollTask(
            this,
            orderId,
            transactionId,
            paymentMethod,
            pollInterval,
            retryCount
        )
        if (timer == null) {
            timer = Timer()
        }
        // Runs the task once after pollInterval seconds, so an interval of 5 gives a 5000 ms
        // delay.
        timer?.schedule(timerTask, ((pollInterval * 1000).toLong()))
    }
}
