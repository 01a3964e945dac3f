/*
 * Declares the Retrofit endpoints for the pro home page and activation-code checks. They are
 * suspend functions that return parsed responses and throw on failure.
 */
package app.pro.api

import app.banner.GoldActivationResponse
import com.application.zomato.pro.planPage.data.ProHomePageData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProApi {
    @GET("red/homepageV15")
    suspend fun fetchHomePage(@QueryMap parameters: MutableMap<String, String>): ProHomePageData

    /**
     * The city id and code are sent as named query parameters, and the map adds any extra query
     * pairs.
     */
    @GET("red/check_activation_code")
    suspend fun checkActivationCode(
        @Query("city_id") cityId: Int,
        @Query("code") activationCode: String,
        @QueryMap parameters: MutableMap<String, String>
    ): GoldActivationResponse

}
