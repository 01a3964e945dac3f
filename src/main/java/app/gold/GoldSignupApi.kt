package app.gold

import app.gold.plan.api.model.GoldSignupResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The membership sign-up that the events sign-up sheet sends (app.navigation.GoldSignupCallback):
 * the sheet's email and phone, the current city and the plan (event) id; the app's version
 * values go in the query.
 */
interface GoldSignupApi {
    @FormUrlEncoded
    @POST("red/signup")
    fun signup(
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("city_id") cityId: Int,
        @Field("plan_id") planId: Int,
        @QueryMap params: Map<String, String>
    ): Call<GoldSignupResponse>
}
