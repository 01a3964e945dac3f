/*
 * Handles the about-us restaurant request for an OverviewPresenter. A successful response goes to
 * onOverviewLoaded, then the restaurant is shown, a page-load event is tracked with the restaurant
 * id and sections are loaded. A failure clears isStripped and cancels the view, while an
 * unsuccessful response does nothing.
 */
package app.restaurant.info

import app.network.call.ApiCallback
import restaurant.tracking.RestaurantEvents
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import retrofit2.Call as d_2
import retrofit2.Response as z

class AboutUsCallback(private val fragment: OverviewPresenter) : ApiCallback<Restaurant>() {

    override fun onFailureImpl(call: d_2<Restaurant>, t: Throwable) {
        // When enabled is true, both callbacks return before touching presenter state or the view.
        if (fragment.enabled)
            return

        fragment.isStripped = false
        fragment.view.onCancel()
    }

    override fun onResponseImpl(call: d_2<Restaurant>, response: z<Restaurant>) {
        if (fragment.enabled)
            return

        if (response.isSuccessful) {

            OverviewPresenter.onOverviewLoaded(fragment, response)
            fragment.firstLoad = true
            fragment.restaurant?.let { fragment.view.showRestaurant(it) }

            RestaurantEvents.track("ResAboutUsPageLoaded", fragment.resId.toString())
            OverviewPresenter.loadSections(fragment)
        }
    }
}
