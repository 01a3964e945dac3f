/*
 * Shows the ads body on the presenter's view after a successful response; failures are ignored,
 * and nothing happens when enabled is true or the body is null.
 */
package app.restaurant.info

import com.application.zomato.newRestaurant.models.data.v14.RestaurantAds
import retrofit2.Call as d_2
import retrofit2.Response as z
import app.network.call.ApiCallback

class RestaurantAdsCallback(val fragment: OverviewPresenter) : ApiCallback<RestaurantAds>() {

    override fun onFailureImpl(call: d_2<RestaurantAds>, t: Throwable) {}

    override fun onResponseImpl(call: d_2<RestaurantAds>, response: z<RestaurantAds>) {
        if (fragment.enabled)
            return

        if (response.isSuccessful) {
            response.body()?.let {
                fragment.view.showAds(it)
            }
        }
    }
}
