/*
 * Adapts a Retrofit call to a ResultCallback. A failure forwards the throwable. A null or
 * cancelled call, or an unsuccessful response, delivers null to onSuccess. Otherwise the response
 * body is delivered to onSuccess.
 */
package app.review.network

import app.binding.reviews.ResultCallback
import retrofit2.Call
import retrofit2.Response

class ReviewApiCallback<T>(private val callback: ResultCallback<in T>?) : app.network.call.ApiCallback<T>() {

    override fun onFailureImpl(call: Call<T>?, t: Throwable) {
        callback?.onFailure(t)
    }

    override fun onResponseImpl(call: Call<T>?, response: Response<T>?) {
        if (call == null || call.isCanceled || !(response?.isSuccessful!!)) callback?.onSuccess(
            null as T
        )
        else callback?.onSuccess(response?.body() as T)
    }
}
