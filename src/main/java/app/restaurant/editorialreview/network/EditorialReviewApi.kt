/*
 * Retrofit interface for the editorial review endpoints: a GET that returns the parsed review for
 * a restaurant id, and a form-encoded POST that sends a merchant action and returns the raw body.
 * Both take a map whose entries Retrofit appends as extra query parameters.
 */
package app.restaurant.editorialreview.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EditorialReviewApi {
    /**
     * Full and half image sizes go as integer pixel values and the product image height as a dp
     * float, each under its own query key.
     */
    @GET("editorial_review/{res_id}")
    fun fetchEditorialReview(
            @Path("res_id") resId: Int,
            @Query("width_full") fullImageWidth: Int,
            @Query("height_full") fullImageHeight: Int,
            @Query("width_half") halfImageWidth: Int,
            @Query("height_half") halfImageHeight: Int,
            @Query("product_image_height") productImageHeight: Float,
            @QueryMap languageParams: Map<String, String>): Call<EditorialReviewResponse>

    @POST("editorial_review_merchant/{res_id}")
    @FormUrlEncoded
    fun sendMerchantAction(
            @Path("res_id") resId: Int,
            @Field("action") action: Int,
            @QueryMap languageParams: Map<String, String>): Call<ResponseBody>
}
