/*
 * Callback for the place-order request that clears the repository's cached cart and posts the
 * outcome to cartLiveData, mapping the reply status to success or error.
 */
package app.gold.cart.network

import app.gold.cart.listeners.GoldPlaceOrderResponse
import app.network.call.ApiCallback
import com.application.zomato.gold.newgold.cart.repositories.GoldCartRepository
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class PlaceOrderCallback(private val repository: GoldCartRepository) : ApiCallback<GoldPlaceOrderResponse?>() {

    override fun onFailureImpl(call: Call<GoldPlaceOrderResponse?>, t: Throwable) {
        repository.cartData = null
        repository.cartLiveData.value = Resource.error()
    }

    override fun onResponseImpl(call: Call<GoldPlaceOrderResponse?>, response: Response<GoldPlaceOrderResponse?>) {
        // The cached cart is dropped on every reply, before the status is read, so it is cleared
        // whether or not the order went through.
        repository.cartData = null
        response.body()?.let {
            // A body with any other status, or none, is posted as an error.
            when (it.response?.status) {
                "success", "pending" -> {
                    // Pending counts as success here, and the whole reply is posted.
                    repository.cartLiveData.value = Resource.success(it)
                }
                "failed" -> {
                    // The server's message, which may be null, is carried in the error.
                    repository.cartLiveData.value = Resource.error(it.response?.message)
                }
                else -> {
                    repository.cartLiveData.value = Resource.error()
                }
            }
        } ?: kotlin.run {
            repository.cartLiveData.value = Resource.error()
        }
    }

}
