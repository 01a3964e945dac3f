/*
 * Contract for the success screen's view model: start a page fetch, watch its result through
 * LiveData, and send a rating for a review.
 */
package app.lornevio.success.viewmodel

import androidx.lifecycle.LiveData
import app.lornevio.success.model.PageResponse
import com.zomato.commons.network.Resource

interface PaySuccessActions {
    fun postRating(reviewId: Int, rating: Int)

    fun fetchPage()

    fun getPageData(): LiveData<Resource<PageResponse>>
}
