/*
 * Cancels a payment over the network and reports the outcome as live data. Each attempt sends the
 * track id and reason code as form fields, sets the result to loading, and logs a tracking event
 * tagged with the attempt number. Transport failures, bad responses and any status other than
 * "success" all count as failures and are retried. It stops at three attempts and then publishes
 * an error.
 */
package app.payments.cancel

import androidx.lifecycle.LiveData
import app.api.model.ApiCallback
import app.api.model.ApiResponse2
import payments.api.service.PaymentApi
import app.tracking3.PaymentTracking
import app.payments.kit.utils.network.FormBodyUtils
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Response
import okhttp3.FormBody
import payments.zomato.network.Resource

class CancelPaymentHandler(
    private val request: CancelPaymentRequest,
    private val service: PaymentApi
) {

    private val resultHolder = MutableLiveData<Resource<Unit>>()
    val result: LiveData<Resource<Unit>> = resultHolder

    /**
     * Attempt number, starting at 1, that is also sent with each tracking event.
     */
    private var retryCount = 1

    fun cancelPayment() {
        PaymentTracking.trackPaymentById(
            "SDKCancelPaymentInitiated",
            request.trackId,
            retryCount
        )

        val formBody = FormBody.Builder().apply {
            FormBodyUtils.addParam(this, "track_id", request.trackId)
            FormBodyUtils.addParam(this, "reason_code", request.reasonCode)
        }.build()

        resultHolder.value = Resource.loading()
        service.cancelPayment(formBody).enqueue(object : ApiCallback<ApiResponse2<CancelPaymentResponse?>>() {

            override fun handleFailure(call: Call<ApiResponse2<CancelPaymentResponse?>>?, t: Throwable?) {
                PaymentTracking.trackPaymentById(
                    "SDKCancelPaymentFailed",
                    request.trackId,
                    retryCount
                )

                // Trace: attempt 1 fails, count becomes 2 and it retries; attempt 2 fails, count
                // becomes 3 and it retries; attempt 3 fails and 3 < 3 is false, so an error is
                // published.
                if (retryCount < 3) {
                    retryCount++
                    cancelPayment()
                    return
                }

                resultHolder.value = Resource.error()
            }

            override fun handleResponse(call: Call<ApiResponse2<CancelPaymentResponse?>>, response: Response<ApiResponse2<CancelPaymentResponse?>>) {
                val body = response.body()

                if (!response.isSuccessful || body == null || body.data?.status != "success") {
                    // Sending a bad response through the failure path means it is retried and
                    // tracked the same way as a network failure.
                    handleFailure(call, null)
                    return
                }

                PaymentTracking.trackPaymentById(
                    "SDKCancelPaymentSucceeded",
                    request.trackId,
                    retryCount
                )

                resultHolder.value = Resource.success(Unit)
            }
        })
    }
}
