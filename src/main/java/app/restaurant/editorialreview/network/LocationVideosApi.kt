/*
 * Retrofit interface for a paged list of location videos, where start and count select the page;
 * Retrofit leaves out any of the nullable entity or city ids that are null instead of sending
 * them.
 */
package app.restaurant.editorialreview.network

import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideosResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LocationVideosApi {
    @GET("get_location_videos")
    fun fetchLocationVideos(
            @Query("entity_id") entityId: Int?,
            @Query("entity_type") entityType: String?,
            @Query("city_id") cityId: Int?,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("start") start: Int,
            @Query("count") count: Int,
            @QueryMap params: Map<String, String>): Call<LocationVideosResponse>
}
