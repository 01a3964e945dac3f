/*
 * Declares the Retrofit endpoints for fetching an interstitial showcase for a location and for
 * reporting that a campaign was viewed.
 */
package app.showcase.interstitial

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import okhttp3.ResponseBody

interface ShowcaseApi {
    @GET("interstitial.json")
    fun getShowcase(
        @Query("city_id") cityId: Int,
        @Query("entity_id") entityId: Int,
        @Query("entity_type") entityType: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @QueryMap params: Map<String, String>,
    ): Call<ShowcaseContainer>

    /**
     * The campaign id fills the path segment; the response body is not parsed.
     */
    @GET("interstitial.json/{campaign_id}/viewed")
    fun markViewed(@Path("campaign_id") campaignId: Int, @QueryMap params: Map<String, String>): Call<ResponseBody?>
}
