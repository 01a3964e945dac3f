/*
 * Bridges a Retrofit call to the completion listener inside ApiActionData. Network errors and
 * non-2xx responses both go to onFailure, and successful responses go to onSuccess.
 */
package app.action2

import com.zomato.ui.lib.data.action.ApiActionData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ApiActionCallback(private val actionData: ApiActionData?, trackingData: Map<Any, Any?>?) :
    Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        actionData?.completionListener?.onFailure(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // A successful response can still have a null body, and that null is passed to onSuccess
        // unchanged.
        if (response.isSuccessful) actionData?.completionListener?.onSuccess(response.body())
        else actionData?.completionListener?.onFailure(HttpException(response))
    }
}
