/*
 * Loads one booking's details with the version parameters and reports a success only when the
 * server marks the body as successful.
 */
package galvotro.api

import app.callback3.Callback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Response
import app.orders.data.OrderResponse

class TicketDetailsApiImpl : TicketDetailsApi {

    override fun fetchBookingDetails(orderId: Int, callback: Callback<in OrderResponse?>) {
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        val requestMap = NetworkUtils.getVersionMap()
        // The order id fills the {id} segment of galvotro/booking/{id}/details.
        galvotroApi.fetchBookingDetails(orderId, requestMap).enqueue(TicketDetailsCallback(callback))
    }

    class TicketDetailsCallback(val callback: Callback<in OrderResponse?>) :
        retrofit2.Callback<OrderResponse> {
        override fun onResponse(
            call: Call<OrderResponse>,
            response: Response<OrderResponse>
        ) {
            val body = response.body()
            // The status must equal "success" exactly; any other value, such as "failed" or a null
            // status, goes to onFailure as an invalid response.
            if (response.isSuccessful && body != null && body.status == "success") { //Handle success
                callback.onSuccess(body)
            } else {
                onFailure(call, Throwable("Invalid API response"))
            }
        }

        override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
            callback.onFailure(t)
        }

    }
}
