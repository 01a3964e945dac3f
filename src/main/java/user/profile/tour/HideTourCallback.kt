/*
 * Callback for Call<Serializable> results that discards both responses and failures, so nothing
 * reacts to the outcome of the request.
 */
package user.profile.tour

import app.network.call.ApiCallback
import java.io.Serializable
import retrofit2.Call
import retrofit2.Response

class HideTourCallback : ApiCallback<Serializable>() {
    override fun onFailureImpl(call: Call<Serializable>, throwable: Throwable) {
        //no implementation needed
    }

    override fun onResponseImpl(call: Call<Serializable>, response: Response<Serializable>) {
        //no implementation needed
    }
}
