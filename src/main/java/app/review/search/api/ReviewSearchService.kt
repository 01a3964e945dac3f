/*
 * Retrofit definition of the review search request. It sends a form-encoded POST to
 * search/reviews.json, with res_id and the extra parameters in the query and filters and
 * postback_params as form fields.
 */
package app.review.search.api

import app.review.response.ReviewApiResponseModel as ReviewApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReviewSearchService {
    @POST("search/reviews.json")
    @FormUrlEncoded
    fun fetchReviews(@Query("res_id") resId: Int, @Field("filters") filters: String?, @Field("postback_params") postbackParams: String?, @QueryMap params: Map<String, String>): Call<ReviewApiResponse>
}
