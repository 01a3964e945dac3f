/*
 * Retrofit service with one suspend GET to order/rider_numbers, returning the whole Response.
 */
package app.api

import com.library.zomato.calleridprovider.api.RiderNumbersResponse
import retrofit2.http.GET as f
import retrofit2.Response as z

interface RiderNumbersApi {
    @f("order/rider_numbers")
    suspend fun getRiderNumbers(): z<RiderNumbersResponse>
}
