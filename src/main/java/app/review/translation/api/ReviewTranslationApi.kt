/*
 * Retrofit calls that fetch a review's translation and post feedback on it; each call also takes a
 * map of extra query parameters.
 */
package app.review.translation.api

import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReviewTranslationApi {

    @GET("review/translate")
    fun translateReview(
        @Query("review_id") reviewId: String?,
        @QueryMap params: Map<String, String?>?
    ): Call<ReviewTranslationResponse>

    /**
     * Fields go in a form-encoded body, with feedback holding the selected option's index, while
     * params still go into the URL query string.
     */
    @FormUrlEncoded
    @POST("translation/feedback")
    fun submitTranslationFeedback(
        @Field("entity_id") entityId: String?,
        @Field("entity_type") entityType: String?,
        @Field("source_language") sourceLanguage: String?,
        @Field("target_language") targetLanguage: String?,
        @Field("provider") provider: String?,
        @Field("feedback") selectionOptionIndex: Int,
        @QueryMap params: Map<String, String?>?
    ): Call<ReviewTranslationFeedbackResponse>
}
