/*
 * Retrofit declarations for the two location endpoints used by LocationApiImpl; each returns an
 * unstarted Call that the caller enqueues, and nullable Query arguments passed as null are left
 * out of the URL.
 */
package location.picker.network

import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LocationService {

    /**
     * The location's own params and the language params are merged into the query string through
     * the two QueryMaps, alongside the optional device coordinates.
     */
    @GET("tabbed/location_geodata")
    fun getLocationFromLatLng(@Query("res_id") resId: Int?,
                              @QueryMap params: Map<String, String>,
                              @Query("is_address_flow") isAddressFlow: Boolean?,
                              @Query("location_type") locationType: String?,
                              @Query("source") source: String,
                              @Query("device_lat") deviceLatitude: Double?,
                              @Query("device_lon") deviceLongitude: Double?,
                              @QueryMap iParams: Map<String, String>): Call<LocationFromLatLngResponse>

    /**
     * lat and lon are filled from LocationController's latitude and longitude fields, while
     * device_lat and device_lon carry the device fix only when allowed, so both positions can go
     * out in one request.
     */
    @GET("tabbed/location_search.json")
    fun searchLocations(@Query("q") query: String,
                        @Query("city_id") cityId: Int?,
                        @Query("address_id") addressId: Int?,
                        @Query("type") searchType: String?,
                        @Query("lat") latitude: Double?,
                        @Query("lon") longitude: Double?,
                        @Query("device_lat") deviceLatitude: Double?,
                        @Query("device_lon") deviceLongitude: Double?,
                        @Query("is_address_flow") isAddressFlow: Boolean?,
                        @Query("entity_id") entityId: Int?,
                        @Query("entity_type") entityType: String?,
                        @QueryMap iParams: Map<String, String>): Call<LocationSearchResponse>

}
