/*
 * Retrofit call that deletes a review by POSTing with its id in the path.
 */
package app.review.translation.api

import com.zomato.zdatakit.userModals.ReviewDeleteResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewDeleteApi {

    @POST("delete_review.json/{reviewId}")
    fun deleteReview(@Path("reviewId") reviewId: String?): Call<ReviewDeleteResponse.Container>
}
