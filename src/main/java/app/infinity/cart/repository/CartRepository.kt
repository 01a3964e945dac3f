/*
 * Holds the booking API service and the two LiveData streams that the callbacks fill. One stream
 * carries cart responses and the other carries place-order results.
 */
package app.infinity.cart.repository

import app.infinity.cart.model.InfinityCartResponse
import app.infinity.cart.model.InfinityPlaceOrderResponse
import infinity.booking.network.BookingApi
import app.network.call.ApiClients
import androidx.lifecycle.MutableLiveData

class CartRepository {

    val service: BookingApi? = ApiClients.create(BookingApi::class.java)

    val responseLiveData = MutableLiveData<CartResponseInfinity?>()

    val cartLiveData = MutableLiveData<InfinityPlaceOrderResponse?>()

    /**
     * isRefresh records which request the response answers, because both kinds share
     * responseLiveData.
     */
    data class CartResponseInfinity(val isRefresh: Boolean, val response: InfinityCartResponse)
}
