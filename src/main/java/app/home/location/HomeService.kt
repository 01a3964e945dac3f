/*
 * Retrofit declarations for the tabbed home feed, fetched either by entity or by coordinates, and
 * for the side menu. Each method returns a Call that the caller must enqueue or execute.
 */
package app.home.location

import app.pagedata.TabbedPageData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeService {
    @GET("tabbed/home")
    fun fetchHome(
        @Query("entity_name") entityName: String?,
        @QueryMap queryMap: Map<String, String>?,
        @Query("did_show_tour") didShowTour: Int,
        @Query("should_not_detect_nearby_address") shouldNotDetectNearbyAddress: Int,
        @Query("location_type") locationType: String?,
        @Query("horizontal_accuracy") horizontalAccuracy: Int?,
        @Query("is_gold_mode_on") isGoldModeOn: Int?,
        @QueryMap request: Map<String, String>?,
        @QueryMap body: Map<String, String>?
    ): Call<TabbedPageData>

    /**
     * Same endpoint as fetchHome, keyed by device and user-defined coordinates. The four Double
     * values are non-null, so they are always sent.
     */
    @GET("tabbed/home")
    fun fetchHomeByCoordinates(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("user_defined_latitude") userDefinedLatitude: Double,
        @Query("user_defined_longitude") userDefinedLongitude: Double,
        @Query("did_show_tour") didShowTour: Int,
        @Query("is_manual_auto_detect") isManualAutoDetect: Int,
        @Query("horizontal_accuracy") horizontalAccuracy: Int?,
        @Query("timestamp") timestamp: String?,
        @Query("is_gold_mode_on") isGoldModeOn: Int?,
        @QueryMap query: Map<String, String>?,
        @QueryMap body: Map<String, String>?
    ): Call<TabbedPageData>

    @FormUrlEncoded
    @POST("tabbed/side_menu.json")
    fun postSideMenu(
        @Query("city_id") cityId: Int?,
        @Field("postback_params") postBackParams: String?
    ): Call<TabbedPageData>
}
