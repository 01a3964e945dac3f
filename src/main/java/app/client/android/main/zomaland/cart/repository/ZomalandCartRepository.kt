package app.client.android.main.zomaland.cart.repository

import androidx.lifecycle.MutableLiveData
import app.client.android.main.zomaland.cart.model.CartInitResponse
import app.network.call.ApiClients
import app.payment.model.GalvotroPlaceOrderResponse
import com.zomato.commons.network.Resource
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The events ticket cart's data: the cart fetch for one event (paymentInit) and the order's status
 * (statusLiveData), both as Resource streams the view model maps for the screen.
 */
class ZomalandCartRepository(val eventId: Int, val postbackParams: String?) {

    /** The cart's calls, on the same paths as the payment cart's CartApi. */
    interface Service {
        @GET("galvotro/cart/{eventId}")
        fun fetchCart(
            @Path("eventId") eventId: Int,
            @Query("postback_params") postbackParams: String?,
        ): Call<CartInitResponse>

        @POST("galvotro/purchase")
        fun submitOrder(@Body body: RequestBody): Call<GalvotroPlaceOrderResponse>
    }

    val service: Service = ApiClients.create(Service::class.java)

    val paymentInit = MutableLiveData<Resource<CartInitResponse>>()

    val statusLiveData = MutableLiveData<Resource<GalvotroPlaceOrderResponse>>()

    private var fetchCall: Call<CartInitResponse>? = null

    fun fetchCartData() {
        paymentInit.value = Resource.loading()
        fetchCall?.cancel()
        fetchCall = service.fetchCart(eventId, postbackParams)
        fetchCall?.enqueue(object : Callback<CartInitResponse> {
            override fun onResponse(call: Call<CartInitResponse>, response: Response<CartInitResponse>) {
                val body = response.body()
                paymentInit.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error(response.message()))
            }

            override fun onFailure(call: Call<CartInitResponse>, t: Throwable) {
                if (!call.isCanceled) paymentInit.postValue(Resource.error(t.message))
            }
        })
    }

    /** Cancels a cart fetch still in flight, so its late answer does not refill a reset cart. */
    fun clear() {
        fetchCall?.cancel()
        fetchCall = null
    }
}
