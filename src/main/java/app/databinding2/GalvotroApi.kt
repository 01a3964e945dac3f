/*
 * Retrofit endpoint declarations for the FAQ list and pre-registration requests; each method
 * returns an unexecuted Call that the caller must enqueue or execute.
 */
package app.databinding2

import app.gold.faq.GoldFaqResponseContainer
import retrofit2.Call
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GalvotroApi {
    /**
     * When listOfQuotesIds is null, Retrofit leaves postback_params out of the query; every entry
     * in coordinates becomes its own query parameter.
     */
    @GET("galvotro/faqs")
    fun getFaqs(
        @retrofit2.http.Query("country_id") countryId: Int,
        @retrofit2.http.Query("postback_params") listOfQuotesIds: String?,
        @retrofit2.http.QueryMap coordinates: Map<String, String>
    ): Call<GoldFaqResponseContainer>

    /**
     * email, mobile and event_id go in the form body, while city_id and params go in the URL query
     * string.
     */
    @FormUrlEncoded
    @POST("galvotro/pre_register")
    fun preRegister(
        @retrofit2.http.Field("email") email: String,
        @retrofit2.http.Field("mobile") mobile: String,
        @retrofit2.http.Query("city_id") cityId: Int,
        @retrofit2.http.Field("event_id") eventId: Int,
        @retrofit2.http.QueryMap params: Map<String, String>
    ): Call<GalvotroSignupResponse>
}
