/*
 * Fetches ticket history using query parameters supplied by the caller. It forwards the result to
 * a Callback only when the body reports success.
 */
package galvotro.api

import android.content.Context
import app.callback3.Callback
import app.network.call.ApiClients
import com.application.zomato.galvotro.data.tickets.TicketHistoryResponse
import retrofit2.Call
import retrofit2.Response

class TicketHistoryApiImpl(context: Context) : TicketHistoryApi {


    override fun fetchTicketHistory(requestMap: Map<String, String>, callback: Callback<in TicketHistoryResponse?>) {
        // Unlike the other fetchers, this one adds no version map, so requestMap makes up the
        // whole query.
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        galvotroApi
            .fetchTicketHistory(requestMap)
            .enqueue(
                TicketHistoryCallback(
                    callback
                )
            )
    }


    class TicketHistoryCallback(val callback: Callback<in TicketHistoryResponse?>) :
        retrofit2.Callback<TicketHistoryResponse> {
        override fun onResponse(
            call: Call<TicketHistoryResponse>,
            response: Response<TicketHistoryResponse>
        ) {
            val body = response.body()
            // A success needs HTTP success, a body and the body's isSuccess flag; a 200 response
            // whose isSuccess is false goes to onFailure.
            if (response.isSuccessful && body != null && body.isSuccess){
                callback.onSuccess(body)
            } else {
                onFailure(call, Throwable("Invalid API response"))
            }
        }

        /**
         * Failures pass through unchanged, cancelled calls included, since this class keeps no
         * call to cancel.
         */
        override fun onFailure(call: Call<TicketHistoryResponse>, t: Throwable) {
            callback.onFailure(t)
        }

    }
}
