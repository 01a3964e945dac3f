/*
 * Retrofit declarations for review requests: each method returns a Call that does nothing until
 * the caller executes or enqueues it.
 */
package reviews.api

import com.zomato.library.garsario.reviews.api.model.PostRatingResponseData
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ReviewApi {

    @GET
    fun getReviewSection(@Url url: String?, @Query("query") query: String?): Call<ReviewSectionItem>

    /**
     * Entries in queryMap are sent as extra query parameters alongside res_id, rating and
     * experience.
     */
    @GET("rating/landing_page")
    fun getRatingLandingPage(
            @Query("res_id") resId: Int,
            @Query("rating") rating: Int,
            @Query("experience") experience: String,
            @QueryMap queryMap: Map<String, String>
    ): Call<PostRatingResponseData>

}
