package app.address.network

import app.address.model.ApiResponse2
import app.address.model.LocationsResponse
import app.address.model.PredictedAddressResponse
import app.network.model.ResponseStatus
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import com.library.zomato.ordering.order.address.v2.models.SaveLocationResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Api's exposed from service layer
 */
interface LocationFetchService {

    /**
     * Get user previous selected locations
     */
    @GET("tabbed/user_locations/fetch_user_locations")
    fun fetchUserLocations(@QueryMap fullRequestUrl: Map<String, String>): Call<LocationsResponse>

    /**
     * Get user address details of addressId
     */
    @GET("order/address/get_user_address.json")
    fun fetchUserAddress(@QueryMap fullRequestUrl: Map<String, String>,
                         @Query("address_id") addressId: Int): Call<ApiResponse2<PredictedAddressResponse>>


    /**
     * Delete a user's previously selected location
     */
    @FormUrlEncoded
    @POST("tabbed/user_locations/remove_user_location")
    fun removeUserLocation(@QueryMap fullRequestUrl: Map<String, String>,
                           @Field("location_id") locationId: Int): Call<ResponseStatus>


    /**
     * Report action for location
     */
    @FormUrlEncoded
    @POST("tabbed/prompt_action")
    fun promptAction(@QueryMap fullRequestUrl: Map<String, String>,
                     @Field("type") r_type: String,
                     @Field("address_id") idAddress: String): Call<ResponseStatus>

    /**
     * Fetch user location for given lat lng values
     */
    @GET("tabbed/location")
    fun fetchLocationFromLatLng(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("device_lat") deviceLat: Double?,
            @Query("device_lon") deviceLon: Double?,
            @Query("res_id") resId: Int,
            @Query("is_manual_auto_detect") manualAutoDetect: Boolean,
            @Query("force_auto_detect") forceAutoDetect: Boolean,
            @Query("horizontal_accuracy") horizontalAccuracy: Int,
            @Query("timestamp") timestamp: String?,
            @Query("should_check_for_address") shouldCheckForAddress: Int,
            @Query("address_id") addressId: Int,
            @Query("force_entity_name") forceEntityName: String?,
            @QueryMap fullRequestUrl: Map<String, String>,
            @Query("is_address_flow") isAddressFlow: Boolean,
            @Query("location_type") locationType: String?,
            @Query("source") source: String?,
            @Query("is_map_moved") isMapMoved: Boolean?,
            @Query("postback_params") postbackParams: String?
    ): Call<LocationFromLatLngResponse>

    /**
     * End point used to save a location.
     */
    @FormUrlEncoded
    @POST("tabbed/user_locations/save_user_location")
    fun saveUserLocation(@Field("lat") lat: String,
                         @Field("lon") lon: String,
                         @Field("entity_id") entityId: String,
                         @Field("entity_type") entityType: String,
                         @Field("entity_name") entityName: String,
                         @Field("alias") alias: String,
                         @Field("location_id") locationId: String?,
                         @Field("address_id") addressId: String?,
                         @FieldMap params: Map<String, String>): Call<SaveLocationResponse>

}
