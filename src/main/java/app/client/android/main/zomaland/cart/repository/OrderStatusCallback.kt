/*
 * Relays the place-order call's outcome into the repository's statusLiveData: a successful reply
 * with a body becomes a success Resource, and any other reply or a transport failure becomes an
 * error. postValue lets this publish from any thread.
 */
package app.client.android.main.zomaland.cart.repository

import app.payment.model.GalvotroPlaceOrderResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Posts the order call's result into the repository's status stream. */
class OrderStatusCallback(private val repository: ZomalandCartRepository) : Callback<GalvotroPlaceOrderResponse> {

    override fun onResponse(call: Call<GalvotroPlaceOrderResponse>, response: Response<GalvotroPlaceOrderResponse>) {
        val body = response.body()
        repository.statusLiveData.postValue(
            if (response.isSuccessful && body != null) Resource.success(body) else Resource.error(response.message()),
        )
    }

    /**
     * The error carries the throwable's message, which may be null.
     */
    override fun onFailure(call: Call<GalvotroPlaceOrderResponse>, t: Throwable) {
        repository.statusLiveData.postValue(Resource.error(t.message))
    }
}
