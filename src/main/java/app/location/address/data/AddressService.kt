/*
 * Retrofit declaration of the GET endpoint for user addresses with subzones; Retrofit leaves a
 * null res_id out of the query, and the map adds more parameters.
 */
package app.location.address.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AddressesService {
    @GET("order/address/get_user_addresses_with_subzones")
    fun fetchUserAddressesWithSubzones(@Query("res_id") res_id: Int?, @Query("needs_entity_data") needs_entity_data: Int, @QueryMap queries: Map<String, String>): Call<UserResponse.ResponseEnvelope>
}
