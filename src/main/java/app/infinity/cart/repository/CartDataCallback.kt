/*
 * Puts place-order API results into the repository's cartLiveData. Failures and empty bodies both
 * publish null.
 */
package app.infinity.cart.repository

import app.infinity.cart.model.InfinityPlaceOrderResponse
import app.network.call.ApiCallback
import retrofit2.Call
import retrofit2.Response

class CartDataCallback(private val repository: CartRepository) : ApiCallback<InfinityPlaceOrderResponse?>() {
    public override fun onFailureImpl(call: Call<InfinityPlaceOrderResponse?>?, t: Throwable?) {
        repository.cartLiveData.value = null
    }

    public override fun onResponseImpl(call: Call<InfinityPlaceOrderResponse?>?, response: Response<InfinityPlaceOrderResponse?>?) {
        // A null response throws here. A null body and a network failure look the same to
        // observers.
        val body = response!!.body()
        if (body != null) {
            repository.cartLiveData.setValue(body)
        } else {
            repository.cartLiveData.setValue(null)
        }
    }
}
