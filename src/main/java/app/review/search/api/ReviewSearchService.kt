package app.review.search.api

import app.review.response.ReviewApiResponse
import m5.Call
import m5.g0.Field
import m5.g0.FormUrlEncoded
import m5.g0.POST
import m5.g0.Query
import m5.g0.QueryMap

/**
 * Loads reviews for one restaurant; filters and postback params go in the form body, and either
 * one may be null.
 */
interface ReviewSearchService {
    @POST("search/reviews.json")
    @FormUrlEncoded
    fun fetchReviews(@Query("res_id") resId: Int, @Field("filters") filters: String?, @Field("postback_params") postbackParams: String?, @QueryMap params: Map<String, String>): Call<ReviewApiResponse>
}
