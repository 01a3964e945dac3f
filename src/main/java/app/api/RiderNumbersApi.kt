package app.api

import com.library.zomato.calleridprovider.api.RiderNumbersResponse
import m5.g0.f
import m5.z

interface RiderNumbersApi {
    /**
     * This is a suspend function, so it can only be called from a coroutine.
     */
    @f("order/rider_numbers")
    suspend fun getRiderNumbers(): z<RiderNumbersResponse>
}
