/*
 * Shows the reviews body on the presenter's view after a successful response; failures are
 * ignored, and nothing happens when enabled is true or the body is null.
 */
package app.restaurant.info

import app.network.call.ApiCallback
import app.restaurant.actions2.RestaurantReviews
import retrofit2.Call as d_2
import retrofit2.Response as z

class RestaurantMetaCallback(val fragment: OverviewPresenter) : ApiCallback<RestaurantReviews>() {
    override fun onFailureImpl(call: d_2<RestaurantReviews>, t: Throwable) {}

    override fun onResponseImpl(call: d_2<RestaurantReviews>, response: z<RestaurantReviews>) {
        if (fragment.enabled)
            return

        if (response.isSuccessful) {
            response.body()?.let {
                fragment.view.showReview(it)
            }
        }
    }
}
