/*
 * Holds what a review search needs: the restaurant id, optional extras, a listener for results and
 * a ReviewSearchService created through ApiClients for each instance.
 */
package app.review.search.presenter

import android.os.Bundle
import app.network.call.ApiClients
import app.review.response.ReviewApiResponseModel as ReviewApiResponse
import app.review.search.api.ReviewSearchService

class ReviewSearch(val resId: Int, val extras: Bundle?, val listener: Listener) {
    val service: ReviewSearchService = ApiClients.create(ReviewSearchService::class.java)

    /**
     * ReviewSearchCallback reports to this listener, and onFailure covers both errors and missing
     * bodies.
     */
    interface Listener {
        fun onReviewsLoaded(response: ReviewApiResponse)
        fun onFailure()
    }

    companion object
}
