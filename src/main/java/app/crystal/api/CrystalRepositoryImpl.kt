/*
 * Implements CrystalRepository on top of a Retrofit CrystalApi, turning each method into an
 * enqueued call whose small private callback class translates the response into the caller's
 * callback type. Status and action fetches share a rule: the instance keeps the last call of each
 * kind in responseCall and actionCall and cancels it before starting another, and their callbacks
 * stay quiet for cancelled calls. Fire-and-forget updates use callbacks that ignore responses and
 * only log failures through ZCrashLogger. fetchBitmap is the one synchronous path, executing its
 * call directly and decoding the body into a Bitmap.
 */
package app.crystal.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.callback3.AnalyticsJsonHelper
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.tracking.crystal.ResponseCallback
import app.tracking.crystal.network.CrystalApi
import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponseWrapper
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponseWrapper
import com.library.zomato.ordering.crystalrevolution.data.InstructionCommonResponse
import com.library.zomato.ordering.crystalrevolution.data.SendInstructionsCallback
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse
import com.zomato.commons.logging.ZCrashLogger
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class CrystalRepositoryImpl : CrystalRepository {
    /**
     * Built once per repository instance; every method sends through this single client.
     */
    private val crystalApi: CrystalApi = ApiClients.create(CrystalApi::class.java)
    /**
     * Last status call started by fetchCrystalStatus, kept only so the next fetch can cancel it.
     */
    private var responseCall: Call<CrystalResponseWrapper>? = null
    /**
     * Last action call started by subscribeToUpdates, cancelled the same way when a new
     * subscription begins.
     */
    private var actionCall: Call<CrystalActionResponseWrapper>? = null

    /**
     * Delivers the unwrapped crystalResponse on success; when the body or its inner response is
     * missing, or the request fails, it reports onError unless the call was cancelled, so a fetch
     * superseded by a newer one ends without any callback.
     */
    private class CrystalResponseCallback(private val callback: ResponseCallback) : ApiCallback<CrystalResponseWrapper>() {
        override fun onResponseImpl(call: Call<CrystalResponseWrapper>?, response: Response<CrystalResponseWrapper>) {
            val wrapperResponse = response.body()
            val crystalResponse = wrapperResponse?.crystalResponse
            if (crystalResponse != null) {
                callback.onResponse(crystalResponse)
            } else if (call != null && !call.isCanceled()) {
                callback.onError(null)
            }
        }

        override fun onFailureImpl(call: Call<CrystalResponseWrapper>?, t: Throwable?) {
            if (call != null && !call.isCanceled()) {
                callback.onError(t)
            }
        }
    }

    override fun fetchCrystalStatus(page: String, showActions: Boolean, showTooltip: Boolean, pageId: String, orderId: String, callback: ResponseCallback) {
        // Only one status request runs at a time
        responseCall?.cancel()
        // The booleans are sent as integers: showActions=true and showTooltip=false become 1 and
        // 0.
        responseCall = crystalApi.getCrystal(page, if (showActions) 1 else 0, if (showTooltip) 1 else 0, pageId, orderId)
        responseCall?.enqueue(CrystalResponseCallback(callback))
    }

    override fun updateStatus(page: String, status: Int, comments: String?) {
        // Feedback is fire-and-forget: there is no caller callback, so failures surface only in
        // the crash log.
        crystalApi.submitDeliveryFeedback(page, status, comments).enqueue(SilentFailureCallback())
    }

    override fun subscribeToUpdates(page: String, requestUrl: String, callback: ResponseCallback) {
        // Only one action request runs at a time
        actionCall?.cancel()
        // requestUrl arrives percent-encoded and is decoded as UTF-8 before
        // NetworkUtils.parseQueryString turns it into the request's query; for example
        // "a%3D1%26b%3D2" becomes "a=1&b=2", and any "+" becomes a space.
        actionCall = crystalApi.fetchCrystalActions(page, NetworkUtils.parseQueryString(URLDecoder.decode(requestUrl, StandardCharsets.UTF_8.name())))
        actionCall?.enqueue(CrystalActionCallback(callback))
    }

    /**
     * Only a present crystalActionResponse reaches the caller; an empty body is dropped, and
     * failures of uncancelled calls are logged instead of passed on, so the ResponseCallback never
     * sees onError from this path.
     */
    private class CrystalActionCallback(private val callback: ResponseCallback) : ApiCallback<CrystalActionResponseWrapper>() {
        override fun onResponseImpl(call: Call<CrystalActionResponseWrapper>?, response: Response<CrystalActionResponseWrapper>) {
            val wrapperResponse = response.body()
            val crystalActionResponse = wrapperResponse?.crystalActionResponse
            if (crystalActionResponse != null) {
                callback.onResponse(crystalActionResponse)
            }
        }

        override fun onFailureImpl(call: Call<CrystalActionResponseWrapper>?, t: Throwable?) {
            if (call != null && !call.isCanceled()) {
                ZCrashLogger.e(t)
            }
        }
    }

    override fun acknowledgeItem(page: String, orderId: Int, callback: Callback<Void?>) {
        // The same orderId is sent twice, once as a string and once as an Int, filling both
        // parameters markOrderDelivered takes.
        crystalApi.markOrderDelivered(page, orderId.toString(), orderId).enqueue(VoidSuccessCallback(callback))
    }

    /**
     * Reports success for every response, including error statuses; network failures are reported
     * to the callback's onFailure.
     */
    private class VoidSuccessCallback(private val callback: Callback<Void?>) : ApiCallback<Any>() {
        override fun onResponseImpl(call: Call<Any>, response: Response<Any>?) {
            callback.onSuccess(null)
        }

        override fun onFailureImpl(call: Call<Any>, throwable: Throwable) {
            callback.onFailure(throwable)
        }
    }

    override fun updateCount(page: String, station: Int, count: String) {
        // The result is discarded; only transport failures are logged.
        crystalApi.rateOrder(page, station, count).enqueue(DiscardingCallback())
    }

    /**
     * Implements Retrofit's Callback directly rather than ApiCallback; any HTTP response, even an
     * error status, is ignored, and only a thrown failure is logged.
     */
    private class DiscardingCallback : retrofit2.Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            ZCrashLogger.e(t)
        }
    }

    override fun updateCartItem(page: String, resId: String, itemId: String, count: Int) {
        // Note the argument order: itemId is passed before resId, the reverse of this method's own
        // parameters.
        crystalApi.rateDish(page, itemId, resId, count).enqueue(SilentResponseCallback())
    }

    /**
     * Same behaviour as DiscardingCallback: responses ignored, failures logged.
     */
    private class SilentResponseCallback : retrofit2.Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            ZCrashLogger.e(t)
        }
    }

    /**
     * Used by updateStatus; like the two classes above, it ignores every response.
     */
    private class SilentFailureCallback : retrofit2.Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            ZCrashLogger.e(t)
        }
    }

    override fun sendInstruction(page: String, instruction: InstructionData?, callback: SendInstructionsCallback) {
        // The single instruction, which may be null, is serialized to JSON by AnalyticsJsonHelper
        // and sent as one value.
        crystalApi.addDeliveryInstructions(page, AnalyticsJsonHelper.toJson(instruction)).enqueue(SendInstructionsAlertCallback(callback))
    }

    override fun sendInstructions(page: String, instructions: List<InstructionData>?, callback: SendInstructionsCallback) {
        // The whole list is serialized as one JSON value and reported through
        // SendInstructionsCallbackAdapter.
        crystalApi.addCookingInstructions(page, AnalyticsJsonHelper.toJson(instructions)).enqueue(SendInstructionsCallbackAdapter(callback))
    }

    /**
     * Success requires body.instructionResponse.alertData; a reply lacking any link in that chain
     * is reported as onSendInstructionsFail(null), while a network failure is logged and forwarded
     * with its throwable.
     */
    private class SendInstructionsCallbackAdapter(private val mCallback: SendInstructionsCallback) : ApiCallback<InstructionCommonResponse>() {
        override fun onFailureImpl(call: Call<InstructionCommonResponse>?, throwable: Throwable?) {
            ZCrashLogger.e(throwable)
            mCallback.onSendInstructionsFail(throwable)
        }

        override fun onResponseImpl(call: Call<InstructionCommonResponse>?, response: Response<InstructionCommonResponse>) {
            val body = response.body()
            val instructionResponse = body?.instructionResponse
            val alertData = instructionResponse?.alertData

            if (alertData != null) {
                mCallback.onSendInstructionsSuccess(alertData)
            } else {
                mCallback.onSendInstructionsFail(null)
            }
        }
    }

    /**
     * Behaves exactly like SendInstructionsCallbackAdapter; this is the one sendInstruction uses.
     */
    private class SendInstructionsAlertCallback(private val mCallback: SendInstructionsCallback) : ApiCallback<InstructionCommonResponse>() {
        override fun onFailureImpl(call: Call<InstructionCommonResponse>?, throwable: Throwable?) {
            ZCrashLogger.e(throwable)
            mCallback.onSendInstructionsFail(throwable)
        }

        override fun onResponseImpl(call: Call<InstructionCommonResponse>?, response: Response<InstructionCommonResponse>) {
            val body = response.body()
            val instructionResponse = body?.instructionResponse
            val alertData = instructionResponse?.alertData

            if (alertData != null) {
                mCallback.onSendInstructionsSuccess(alertData)
            } else {
                mCallback.onSendInstructionsFail(null)
            }
        }
    }

    override fun fetchMaskedNumber(page: String, requestMethod: String, entityType: String, callback: Callback<MaskedNumberApiResponse?>) {
        crystalApi.getMaskedNumber(page, requestMethod, entityType).enqueue(MaskedNumberCallback(callback))
    }

    /**
     * Succeeds only for a 2xx response with a non-null body; for example a 404, or a 200 with an
     * empty body, both end in onFailure(null), so callers must accept a null throwable.
     */
    private class MaskedNumberCallback(private val mCallback: Callback<MaskedNumberApiResponse?>) : ApiCallback<MaskedNumberApiResponse>() {
        override fun onResponseImpl(call: Call<MaskedNumberApiResponse>?, response: Response<MaskedNumberApiResponse>) {
            val maskedNumberResponse = if (response.isSuccessful) response else null
            if (maskedNumberResponse != null) {
                val maskedNumberApiResponse = maskedNumberResponse.body()
                if (maskedNumberApiResponse != null) {
                    mCallback.onSuccess(maskedNumberApiResponse)
                    return
                }
            }
            mCallback.onFailure(null)
        }

        override fun onFailureImpl(call: Call<MaskedNumberApiResponse>?, throwable: Throwable?) {
            mCallback.onFailure(throwable)
        }
    }

    override suspend fun fetchBitmap(url: String): Bitmap? {
        // execute runs the request synchronously on the calling coroutine's thread rather than
        // enqueuing it; BitmapFactory returns null when the bytes are not a decodable image, so a
        // null result covers both an empty body and undecodable data.
        val response: Response<ResponseBody> = crystalApi.fetchUrl(url).execute()
        // A null body yields null rather than throwing; a present body is closed after decoding.
        return response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
    }

    override fun reportEvent(page: String, eventName: String) {
        // eventName is sent as the second argument of purchaseWidget; the outcome is only logged
        // on failure.
        crystalApi.purchaseWidget(page, eventName).enqueue(LoggingCallback())
    }

    private class LoggingCallback : ApiCallback<Any>() {
        override fun onResponseImpl(call: Call<Any>?, response: Response<Any>?) {
        }

        override fun onFailureImpl(call: Call<Any>?, throwable: Throwable?) {
            ZCrashLogger.e(throwable)
        }
    }

    /**
     * Like VoidSuccessCallback, any response, even with an error status, counts as success with a
     * null value; only a failed request reaches onFailure.
     */
    private class VoidCallbackAdapter(private val callback: Callback<Void?>) : ApiCallback<Any>() {
        override fun onResponseImpl(call: Call<Any>?, response: Response<Any>?) {
            callback.onSuccess(null)
        }

        override fun onFailureImpl(call: Call<Any>?, throwable: Throwable?) {
            callback.onFailure(throwable)
        }
    }

    override fun dismissAlert(page: String, alertId: String?, callback: Callback<Void?>) {
        // alertId is passed through unchanged, null included.
        crystalApi.submitOtofClaim(page, alertId).enqueue(VoidCallbackAdapter(callback))
    }
}
