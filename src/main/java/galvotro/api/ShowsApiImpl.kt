/*
 * Fetches an event's shows with the app's version parameters added and hands the result to a
 * Callback.
 */
package galvotro.api

import app.callback3.Callback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.application.zomato.galvotro.data.shows.ShowsResponse
import retrofit2.Call
import retrofit2.Response

class ShowsApiImpl : ShowsApi {

    override fun fetchShows(
        eventId: Int,
        type: String,
        callback: Callback<in ShowsResponse?>
    ) {
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        // The version parameters from NetworkUtils are the only extra query entries, and type is
        // non-null here, so it is always sent.
        val requestMap = NetworkUtils.getVersionMap()
        galvotroApi.fetchShows(eventId, type, requestMap)
            .enqueue(ShowsCallback(callback))
    }

    class ShowsCallback(val callback: Callback<in ShowsResponse?>) : retrofit2.Callback<ShowsResponse> {
        override fun onResponse(call: Call<ShowsResponse>, response: Response<ShowsResponse>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                callback.onSuccess(body)
            } else {
                onFailure(call, Throwable("Invalid API response"))
            }
        }

        /**
         * There is no isCanceled check here, so every failure reaches the caller, a cancelled call
         * included.
         */
        override fun onFailure(call: Call<ShowsResponse>, t: Throwable) {
            callback.onFailure(t)
        }

    }
}
