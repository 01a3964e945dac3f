/*
 * Adapts a Retrofit showcase response to the generic callback: a body on a successful response
 * goes to onSuccess, while a missing body or a transport failure goes to onFailure without a
 * throwable.
 */
package app.showcase.interstitial

import app.callback3.Callback
import app.network.call.ApiCallback
import retrofit2.Call
import retrofit2.Response

class ShowcaseCallback constructor(private val callback: Callback<in ShowcaseContainer>) :
    ApiCallback<ShowcaseContainer>() {
    override fun onResponseImpl(call: Call<ShowcaseContainer>, response: Response<ShowcaseContainer>) {
        val container = response.body()
        if (container != null) {
            // A body with an unsuccessful status reaches neither callback method.
            if (response.isSuccessful) {
                callback.onSuccess(container)
            }
        } else {
            callback.onFailure(null)
        }
    }

    override fun onFailureImpl(call: Call<ShowcaseContainer>, throwable: Throwable) {
        callback.onFailure(null)
    }
}
