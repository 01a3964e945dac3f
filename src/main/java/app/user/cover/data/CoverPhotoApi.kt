package app.user.cover.data

import app.user.cover.data.model.CoverPhotoSetResponse
import app.user.cover.data.model.CoverPhotosResponse
import m5.Call
import m5.g0.Field
import m5.g0.FormUrlEncoded
import m5.g0.GET
import m5.g0.POST

interface CoverPhotoApi {

    /**
     * Returns every available cover photo; the one currently applied carries is_set 1.
     */
    @GET("user_cover_photo/get")
    fun getCoverPhoto(): Call<CoverPhotosResponse>

    /**
     * Sends the chosen photo id as a form field, hence the form encoding.
     */
    @FormUrlEncoded
    @POST("user_cover_photo/set")
    fun setCoverPhoto(
        @Field("ucp_id") photoId: String
    ): Call<CoverPhotoSetResponse>
}
