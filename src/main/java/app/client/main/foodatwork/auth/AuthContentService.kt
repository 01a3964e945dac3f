package app.client.main.foodatwork.auth

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The food-at-work sign-in endpoint: trades the user's phone and name for the linked account's auth info.
 */
interface AuthContentService {
    @FormUrlEncoded
    @POST("faw/authenticate")
    fun authenticate(@Field("phone") phone: String, @Field("name") name: String): Call<LinkedAuthInfoImpl>
}
