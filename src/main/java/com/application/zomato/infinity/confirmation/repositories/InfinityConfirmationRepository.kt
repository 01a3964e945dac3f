/*
 * Loads a booking confirmation by order id and keeps polling it while the server reports success
 * with a positive interval. fetchOrder enqueues the request, and its callback publishes to
 * orderLiveData and calls scheduleRetry, which arms a Timer that calls fetchOrder again in retry
 * mode. orderId and retryDelaySeconds are shared by these calls, so the latest response decides
 * whether polling goes on. The repository observes the owner's lifecycle, and clearTimer runs on
 * ON_DESTROY.
 */
package com.application.zomato.infinity.confirmation.repositories

import analytics.SingleLiveEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.infinity.confirmation.models.InfinityCancellationResponse
import app.infinity.confirmation.models.InfinityConfirmationResponse
import app.infinity.confirmation.models.InfinityInvoiceResponse
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.rating.response.InfinityRatingResponse
import com.zomato.commons.network.Resource
import infinity.booking.network.BookingApi
import retrofit2.Call
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

class InfinityConfirmationRepository (owner: LifecycleOwner) : LifecycleObserver {

    /**
     * Read by scheduleRetry so nothing is scheduled once the owner is destroyed.
     */
    private val ownerLifecycle = owner.lifecycle

    init {
        owner.lifecycle.addObserver(this)
    }

    val orderService = ApiClients.create(BookingApi::class.java)
    val orderLiveData = MutableLiveData<InfinityConfirmationResponse?>()
    val statusLiveData = MutableLiveData<Resource<InfinityRatingResponse>>()
    val paymentSuccessEvent = SingleLiveEvent<Boolean>()
    val refundLiveData = MutableLiveData<Resource<InfinityInvoiceResponse>>()
    val actionLiveData = MutableLiveData<Resource<InfinityCancellationResponse>>()
    val cancelLiveData = MutableLiveData<Resource<InfinityCancellationResponse>>()
    /**
     * Created on the first schedule and reused; a cancelled Timer cannot take new tasks, so
     * clearTimer also sets it to null.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Seconds between polls, from the last successful response; zero or less stops polling.
     */
    var retryDelaySeconds = 0
    var orderId = ""

    /**
     * With retryOnFailure false, every outcome sets orderLiveData, with null on error. With true
     * (timer calls), errors only reschedule, and a success fires paymentSuccessEvent only when
     * bookingState changed.
     */
    fun fetchOrder(
        orderId: String,
        retryOnFailure: Boolean = false
    ): LiveData<InfinityConfirmationResponse?> {

        this.orderId = orderId
        (orderService).getBookingSuccess(orderId).enqueue(
            object : ApiCallback<InfinityConfirmationResponse>() {
                override fun onResponseImpl(
                    call: Call<InfinityConfirmationResponse>,
                    response: Response<InfinityConfirmationResponse>
                ) {
                    response.body()?.let { bodyVal ->
                        if ("success" == bodyVal.status) {
                            // A missing interval becomes -1, which stops polling; a
                            // pollingInterval of 5 arms the next call 5000 ms later.
                            retryDelaySeconds = bodyVal.pollingInterval ?: -1
                            scheduleRetry()
                            if (!retryOnFailure) {
                                orderLiveData.value = bodyVal
                            } else if (bodyVal.bookingState != orderLiveData.value?.bookingState) {
                                orderLiveData.value = bodyVal
                                paymentSuccessEvent.value = true
                            }
                        } else if (!retryOnFailure) {
                            orderLiveData.value = null
                        } else {
                            // Reuses the interval from the last success; before any success it is
                            // 0, so polling stops.
                            scheduleRetry()
                        }
                    }?:run {
                        if (!retryOnFailure) {
                            orderLiveData.value = null
                        } else {
                            scheduleRetry()
                        }
                    }
                }

                override fun onFailureImpl(
                    call: Call<InfinityConfirmationResponse>,
                    throwable: Throwable
                ) {
                    if (!retryOnFailure) {
                        orderLiveData.value = null
                    } else {
                        scheduleRetry()
                    }
                }
            }
        )
        return orderLiveData
    }


    fun scheduleRetry() {
        if (retryDelaySeconds > 0 && ownerLifecycle.currentState != Lifecycle.State.DESTROYED) {
            timerTask = object : TimerTask() {
                override fun run() {
                    fetchOrder(orderId, true)
                }
            }

            if (timer == null) {
                timer = Timer()
            }
            // Multiplying by 1000L makes the delay a Long, so a large seconds value does not
            // overflow Int.
            timer?.schedule(timerTask, retryDelaySeconds * 1000L)
        } else {
            clearTimer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearTimer() {
        timer?.let {
            it.cancel()
            it.purge()
        }
        timer = null
        timerTask = null
    }
}
