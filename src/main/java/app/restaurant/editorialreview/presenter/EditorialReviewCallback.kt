/*
 * Retrofit callback that writes a fetched editorial review back into its presenter. A transport
 * failure, a null response or a non-2xx status only tells the view onComplete and leaves the
 * presenter unchanged. A successful response stores the review and the restaurant, either of which
 * may be null, clears needsFetch, notifies the view, and logs a page-load event when a restaurant
 * is present.
 */
package app.restaurant.editorialreview.presenter

import d.b.b.b.analytics.AnalyticsTracker
import app.restaurant.editorialreview.network.EditorialReviewResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditorialReviewCallback(val presenter: EditorialReviewPresenter) : Callback<EditorialReviewResponse> {

    override fun onFailure(call: Call<EditorialReviewResponse>, t: Throwable) {
        EditorialReviewPresenter.getView(presenter)?.onComplete()
    }

    override fun onResponse(call: Call<EditorialReviewResponse>, response: Response<EditorialReviewResponse>?) {
        if (response == null || !response.isSuccessful) {
            EditorialReviewPresenter.getView(presenter)?.onComplete()
            return
        }
        val editorialReviewResponse = response.body()
        presenter.editorialReview = editorialReviewResponse?.editorialReview
        presenter.restaurant = editorialReviewResponse?.restaurant
        presenter.needsFetch = false

        EditorialReviewPresenter.getView(presenter)?.onError()
        // The event carries the restaurant id and either "restaurant" or "homepage", chosen by
        // fromRestaurantPage.
        presenter.restaurant?.let {
            AnalyticsTracker.trackWithDefaults("sneak_peek_detail_page_load", presenter.restaurant?.id!!.toString(), "", if (presenter.fromRestaurantPage) "restaurant" else "homepage")
        }
    }
}
