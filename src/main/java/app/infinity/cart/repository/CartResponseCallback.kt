/*
 * Puts cart API results into responseLiveData, tagged with the isRefresh flag given at
 * construction.
 */
package app.infinity.cart.repository

import app.infinity.cart.model.InfinityCartResponse
import app.network.call.ApiCallback
import retrofit2.Call
import retrofit2.Response

class CartResponseCallback(
    private val repository: CartRepository,
    private val isRefresh: Boolean
) : ApiCallback<InfinityCartResponse?>() {

    public override fun onFailureImpl(call: Call<InfinityCartResponse?>?, t: Throwable?) {
        repository.responseLiveData.value = null
    }

    public override fun onResponseImpl(call: Call<InfinityCartResponse?>?, response: Response<InfinityCartResponse?>?) {
        // A null response throws here. A null body is published as null, exactly like a network
        // failure.
        val body = response!!.body()
        if (body != null) {
            // The body is wrapped with this callback's isRefresh, so observers can tell a refresh
            // from an initial load.
            repository.responseLiveData.value = CartRepository.CartResponseInfinity(isRefresh, body)
        } else {
            repository.responseLiveData.value = null
        }
    }
}
