/*
 * Retrofit callback that turns a review search response into a ReviewSearch.Listener call. A
 * successful status with a non-null body goes to onReviewsLoaded. Anything else goes to onFailure,
 * including a non-2xx status, a missing body or a transport error.
 */
package app.review.search.presenter

import app.review.response.ReviewApiResponseModel as ReviewApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewSearchCallback(private val reviewSearch: ReviewSearch): Callback<ReviewApiResponse> {
    override fun onFailure(call: Call<ReviewApiResponse>, t: Throwable) {
        reviewSearch.listener.onFailure()
    }

    override fun onResponse(call: Call<ReviewApiResponse>, response: Response<ReviewApiResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            reviewSearch.listener.onReviewsLoaded(body)
        } else {
            reviewSearch.listener.onFailure()
        }
    }
}
