/*
 * Builds a Retrofit request from ApiCallActionData and delivers its result to a Callback that is
 * held only through a WeakReference. executeApiCall appends the action's url to the base URL and
 * chooses one of four SearchApi calls from postParams, postBody and isGET. It then enqueues that
 * call with a ResponseCallback. ResponseCallback passes a non-null body to onSuccess and reports
 * other outcomes through notifyFailure, but only while the callback is still reachable.
 */
package app.analytics2

import app.callback3.ApiClient
import app.callback3.Callback
import app.common.extensions.notifyFailure
import d.a.a.a.w0.api.SearchApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

object ApiCallActionHandler {

    fun executeApiCall(
        apCallActionData: ApiCallActionData,
        callback: Callback<Any?>?,
        isGET: Boolean
    ) {
        var retrofitCall: Call<Any?>? = null
        // The callback is held weakly so the queued request does not keep the caller alive; once
        // it is collected, results are dropped.
        val weakReference = WeakReference(callback)
        // The url is appended to baseUrl with no separator added, so any slash between them must
        // come from one of the two strings.
        val url = ApiClient.ApiEndpoints.baseUrl + apCallActionData.url
        val api = ApiClients.create(SearchApi::class.java)
        val postbodyJson = apCallActionData.postBody
        val postParams = apCallActionData.postParams
        try {
            // Branch order decides the request: postParams wins over postBody, and the JSON body
            // is used only when postParams is null. With neither set, an empty-map getQuickLinks
            // call is made.
            if (isGET && postParams != null) {
                val formBuilder = FormBody.Builder()
                formBuilder.add("postback_params", postParams)
                val formBody = formBuilder.build()
                retrofitCall = api.postForm(url, formBody)
            } else if (postParams != null) {
                val map: HashMap<String?, Any?> = HashMap()
                map["postback_params"] = postParams
                retrofitCall = api.getQuickLinks(url, map)
            } else if (postbodyJson != null) {
                val requestBody: RequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    postbodyJson
                )
                retrofitCall = api.setQuickLinksOrder(url, requestBody)
            } else {
                retrofitCall = api.getQuickLinks(url, hashMapOf())
            }
        } catch (ex: Exception) {
            // When building throws, retrofitCall stays null, so nothing is enqueued and the
            // callback hears nothing.
            ZCrashLogger.logExceptionAsync(ex)
        }

        if (retrofitCall != null) {
            val apiCallback = ResponseCallback(weakReference)
            retrofitCall!!.enqueue(apiCallback)
        }
    }

    class ResponseCallback(private val weakReference: WeakReference<Callback<Any?>?>) :
        ApiCallback<Any?>() {
        override fun onFailureImpl(call: Call<Any?>, t: Throwable) {
            val callback = weakReference.get()
            callback?.let { it.notifyFailure() }
        }

        // Reports a failure when there is no body or the callback is no longer reachable.
        override fun onResponseImpl(
            call: Call<Any?>,
            response: Response<Any?>
        ) {
            val apiResponse: Any? = response.body()
            if (apiResponse != null) {
                val callback = weakReference.get()
                callback?.let {
                    it.onSuccess(apiResponse)
                } ?: let {
                    val callback = weakReference.get()
                    callback?.let { it.notifyFailure() }
                }
            } else {
                val callback = weakReference.get()
                callback?.let { it.notifyFailure() }
            }
        }
    }
}
