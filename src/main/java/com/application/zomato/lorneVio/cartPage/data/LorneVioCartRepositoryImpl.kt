/*
 * Implements the payment cart contract by sending multipart form requests through one PayCartApi
 * client and exposing the results as LiveData or suspend return values. Cart fetches and old-SDK
 * payments are enqueued Retrofit calls whose latest handle is kept in a field, so a new request
 * cancels the one still in flight and cancelPayment can stop both. Payment status is read by a
 * poller wrapped in a suspending call that resumes with the final status and the number of
 * attempts made. Each request carries the res_id from StarterData, and cart and confirmation
 * requests also add a location permission flag.
 */
package com.application.zomato.lorneVio.cartPage.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.AnalyticsJsonHelper
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.consumer.feature.payment.PayCartApi
import app.consumer.feature.payment.cart.data.PayCartViewModelContract
import app.consumer.feature.payment.cart.data.model.PayConfirmationDialogData
import app.consumer.feature.payment.cart.data.model.PaymentStatusWrapper
import app.location.LocationController
import com.application.zomato.lorneVio.LorneVioTrackingHelper
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * All state here is per instance, so the view model must keep one repository alive across
 * loadCartPage, header fetches, payment and status polling for cancellation and loader handling to
 * line up.
 */
class LorneVioCartRepositoryImpl(
    private val starterData: StarterData? = null
) : PayCartViewModelContract {

    /**
     * Shared by the enqueued calls, the suspend requests and the poller for every endpoint in this
     * repository.
     */
    private val apiService: PayCartApi =
        ApiClients.create(PayCartApi::class.java)

    /**
     * Receives loading from loadCartPage, then success or error from the newest cart fetch.
     */
    private val cartLiveData = MutableLiveData<Resource<LorneVioCartPageData>>()
    private val paymentLiveData = MutableLiveData<Resource<LorneVioOldSdkMakePaymentResponse>>()
    /**
     * Drives the full-screen loader: set true by header fetches and cleared by any fetch made with
     * showFullLoader.
     */
    private val dialogStateLiveData = MutableLiveData<Boolean>()

    /**
     * Holds only the newest cart request; fetchCartDetail cancels the previous one before
     * replacing it.
     */
    private var cartCall: Call<LorneVioCartPageData>? = null
    private var oldSdkCall: Call<LorneVioOldSdkMakePaymentResponse>? = null

    /**
     * Set while a status request is running and cleared on failure or cancellation, so
     * cancelPayment stops only a live poller.
     */
    private var statusPoller: LifecycleAwarePoller<PaymentStatusWrapper>? = null

    /**
     * Serializable, so it can be passed in an Intent or Bundle; a null resId is sent as an empty
     * string in most requests but as "0" in cart fetches.
     */
    class StarterData(
        val resId: Int? = null,
        val searchId: String
    ) : Serializable

    override fun getCartPageData(): LiveData<Resource<LorneVioCartPageData>> = cartLiveData

    override fun getRetryCountFromApi(): Int = starterData?.resId ?: 0

    /**
     * True only while an old-SDK payment request posted loading and has not yet posted a result.
     */
    override fun getIsPayMentSdkEnabled(): Boolean =
        paymentLiveData.value?.status == Resource.Status.LOADING

    override fun isLoading(): LiveData<Boolean> = dialogStateLiveData

    override suspend fun placeOrder(
        paymentInfoKeys: String?,
        lorneVioParams: HashMap<String, String>
    ): Resource<LorneVioPlaceOrderResponse> {
        // No payment params are passed, so paymentInfoKeys is sent unchanged as payment_info, or
        // omitted when null.
        val requestBody = buildPaymentRequestBody(
            paymentParams = null,
            lorneVioParams = lorneVioParams,
            serializedPaymentInfo = paymentInfoKeys
        )
        return Resource.success(apiService.placeOrder(requestBody))
    }

    override suspend fun getPaymentConfirmation(): PayConfirmationDialogData {
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("res_id", starterData?.resId?.toString() ?: "")
            .addFormDataPart("location_permission_given", getLocationPermissionFlag().toString())
            .build()
        return apiService.getPaymentConfirmation(requestBody)
    }

    override fun cancelPayment() {
        cartCall?.cancel()
        oldSdkCall?.cancel()
        // The poller is stopped but not cleared here; requestPaymentStatus clears it on failure or
        // coroutine cancellation.
        statusPoller?.explicitStop()
    }

    override fun getPaymentSdkResult(): LiveData<Resource<LorneVioOldSdkMakePaymentResponse>> = paymentLiveData

    override suspend fun requestPaymentStatus(orderID: String?): Pair<Resource<LorneVioPaymentStatusResponse>, Int> {
        return suspendCancellableCoroutine { continuation ->
            var statusWrapper: PaymentStatusWrapper? = null
            // Counts every doWork call, including the first, and is returned with the result so
            // callers can see how many requests were made.
            var attemptCount = 0

            statusPoller = object : LifecycleAwarePoller<PaymentStatusWrapper>() {
                override suspend fun doWork(): PaymentStatusWrapper? {
                    attemptCount++
                    val retryCount = statusWrapper?.response?.retryCount
                    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", orderID ?: "")
                        .addFormDataPart("service_type", "CASHLESS")
                        .apply {
                            retryCount?.let { addFormDataPart("retry_count", "$it") }
                        }
                        .build()
                    statusWrapper = apiService.getPaymentStatus(requestBody)
                    return statusWrapper
                }

                // For example, status "pending" with retryCount 2 keeps polling, while retryCount
                // 0, a missing count, or any other status stops it.
                override fun shouldContinuePolling(result: PaymentStatusWrapper?): Boolean {
                    return result?.response?.status == "pending" && (result?.response?.retryCount
                        ?: 0) > 0
                }

                // The server chooses the wait between requests: delay 3 gives 3000 ms, and a
                // missing delay polls again at once.
                override fun nextIntervalDelayInMillis(result: PaymentStatusWrapper?): Long =
                    TimeUnit.SECONDS.toMillis(result?.response?.delay?.toLong() ?: 0L)
            }

            statusPoller?.explicitStart(callback = object : LifecycleAwarePoller.Callback<PaymentStatusWrapper> {
                override fun onSuccess(result: PaymentStatusWrapper?) {
                    // Results that still call for polling are ignored, so the continuation resumes
                    // only with the last result.
                    if (statusPoller?.shouldContinuePolling(result) == true) return
                    val statusResponse: LorneVioPaymentStatusResponse? = result?.response
                    when {
                        // A response counts as success only when its status is exactly "success"
                        // and its orderID is not blank; every other case resumes with an error and
                        // the attempt count.
                        statusResponse == null || statusResponse.status != "success" -> {
                            continuation.resume(Pair(Resource.error(), attemptCount))
                        }
                        statusResponse.orderID.isNullOrBlank() -> {
                            continuation.resume(Pair(Resource.error(), attemptCount))
                        }
                        else -> {
                            continuation.resume(Pair(Resource.success(statusResponse), attemptCount))
                        }
                    }
                }

                override fun onFailure(exception: Exception?) {
                    ZCrashLogger.e(exception)
                    statusPoller = null
                    continuation.resume(Pair(Resource.error(), attemptCount))
                }
            })

            // Stops polling when the caller's coroutine is cancelled, so no further status
            // requests are sent.
            continuation.invokeOnCancellation {
                statusPoller?.explicitStop()
                statusPoller = null
            }
        }
    }

    override fun loadCartPage() {
        cartLiveData.postValue(Resource.loading())
        // Empty params fetch the plain cart page without turning the full-screen loader on; it
        // clears the loader when it finishes, as it cancels any header fetch that turned it on.
        fetchCartDetail(HashMap(), true)
    }

    override fun initiatePayment(paymentParams: HashMap<String, String>, lorneVioParams: HashMap<String, String>) {
        // Loading is posted before the request is built, so getIsPayMentSdkEnabled reports true
        // immediately.
        paymentLiveData.postValue(Resource.loading())
        oldSdkCall?.cancel()
        oldSdkCall = apiService.makeOldSdkPayment(
            buildPaymentRequestBody(
                paymentParams = paymentParams,
                lorneVioParams = lorneVioParams,
                serializedPaymentInfo = null
            )
        )
        // Only the response body decides success; a null body, for example on an HTTP error, is
        // posted as an error.
        oldSdkCall?.enqueue(object : ApiCallback<LorneVioOldSdkMakePaymentResponse>() {
            override fun onFailureImpl(call: Call<LorneVioOldSdkMakePaymentResponse>?, t: Throwable?) {
                // A cancelled call was replaced by a newer payment or stopped by cancelPayment, so
                // it must not post an error over the newer state.
                if (call?.isCanceled == true) return
                paymentLiveData.postValue(Resource.error())
            }
            override fun onResponseImpl(call: Call<LorneVioOldSdkMakePaymentResponse>?, response: Response<LorneVioOldSdkMakePaymentResponse>) {
                val result = response.body()
                if (result != null) {
                    paymentLiveData.postValue(Resource.success(result))
                } else {
                    paymentLiveData.postValue(Resource.error())
                }
            }
        })
    }

    override fun sendFirstTimeVisitDialogState(state: String) {
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO + CrashLoggingExceptionHandler()) {
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("res_id", starterData?.resId?.toString() ?: "")
                .addFormDataPart("state", state)
                .build()
            apiService.getFirstTimeVisitState(requestBody)
        }
    }

    override fun getLocalCurrency(): String {
        return starterData?.searchId ?: ""
    }

    override fun getPaymentHeaderCartPageData(requestParams: HashMap<String, String>) {
        dialogStateLiveData.postValue(true)
        // Loader is turned on before the fetch; the fetch clears it because showFullLoader is
        // true.
        fetchCartDetail(requestParams, showFullLoader = true)
    }

    fun fetchCartDetail(params: HashMap<String, String>, showFullLoader: Boolean) {
        // Cancelling first means only the latest fetch updates cartLiveData; the cancelled call's
        // failure is dropped by the isCanceled check below.
        cartCall?.cancel()
        cartCall = apiService.getCartPage(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("res_id", "${starterData?.resId ?: 0}")
                .addFormDataPart("location_permission_given", getLocationPermissionFlag().toString())
                .apply {
                    // Caller params are added after res_id and the location flag, so a duplicate
                    // key produces a second form part rather than replacing the first.
                    params.forEach { (key, value) ->
                        addFormDataPart(key, value)
                    }
                }
                .build()
        )

        cartCall?.enqueue(object : ApiCallback<LorneVioCartPageData>() {
            override fun onFailureImpl(call: Call<LorneVioCartPageData>?, t: Throwable?) {
                if (call?.isCanceled == true) return

                LorneVioTrackingHelper.trackCartLoadFailure(starterData?.resId?.toString() ?: "")

                // The loader is cleared only by a fetch that turned it on or may have replaced one
                // that did.
                if (showFullLoader) dialogStateLiveData.postValue(false)
                cartLiveData.postValue(Resource.error())
            }
            override fun onResponseImpl(call: Call<LorneVioCartPageData>?, response: Response<LorneVioCartPageData>) {
                val responseData = response.body()
                if (responseData != null) {
                    cartLiveData.postValue(Resource.success(responseData))
                } else cartLiveData.postValue(Resource.error())

                if (showFullLoader) {
                    dialogStateLiveData.postValue(false)
                }
            }
        })
    }

    fun buildPaymentRequestBody(
        paymentParams: HashMap<String, String>?,
        lorneVioParams: HashMap<String, String>,
        serializedPaymentInfo: String?
    ): RequestBody {
        val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("res_id", starterData?.resId?.toString() ?: "")
        lorneVioParams.forEach { (key, value) ->
            requestBodyBuilder.addFormDataPart(key, value)
        }
        // Structured paymentParams win over the serialized string: initiatePayment sends JSON
        // built from its params, placeOrder sends its string, and when both are null no
        // payment_info part is added.
        val paymentInfoJson = paymentParams?.let { AnalyticsJsonHelper.toJson(it) } ?: serializedPaymentInfo
        if (paymentInfoJson != null) {
            requestBodyBuilder.addFormDataPart("payment_info", paymentInfoJson)
        }
        return requestBodyBuilder.build()
    }

    fun getLocationPermissionFlag(): Int {
        // Sends 1 only when the app holds location permission and location services are on; either
        // missing gives 0.
        return if (LocationController.hasLocationPermission && LocationController.isLocationEnabled()) 1 else 0
    }

    // Logs exceptions thrown inside coroutines
    private class CrashLoggingExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        /**
         * Only logs; the failed coroutine is not retried and the caller is not told.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.e(exception)
        }
    }
}
