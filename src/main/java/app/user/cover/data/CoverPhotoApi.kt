/*
 * Retrofit endpoints: a GET returns the cover photo list, and a form-encoded POST selects one
 * photo by sending its id as ucp_id; each returns a Call that the caller must enqueue.
 */
package app.user.cover.data

import app.user.cover.data.model.CoverPhotoSetResponse
import app.user.cover.data.model.CoverPhotosResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CoverPhotoApi {

    @GET("user_cover_photo/get")
    fun getCoverPhoto(): Call<CoverPhotosResponse>

    @FormUrlEncoded
    @POST("user_cover_photo/set")
    fun setCoverPhoto(
        @Field("ucp_id") photoId: String
    ): Call<CoverPhotoSetResponse>
}
