/*
 * Handles the main restaurant request for an OverviewPresenter: after a successful load it tracks
 * the main page load when hasData is true, opens any non-empty deeplinkAction with the presenter's
 * bundle, and then loads sections.
 */
package app.restaurant.info

import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import retrofit2.Call as d_2
import retrofit2.Response as z
import app.network.call.ApiCallback

class RestaurantInfoCallback(val fragment: OverviewPresenter) : ApiCallback<Restaurant>() {

    /**
     * On failure, initPending and isStripped are cleared and the view is cancelled, unless enabled
     * is true.
     */
    override fun onFailureImpl(call: d_2<Restaurant>, t: Throwable) {
        if (fragment.enabled)
            return

        fragment.initPending = false
        fragment.isStripped = false
        fragment.view.onCancel()
    }

    override fun onResponseImpl(call: d_2<Restaurant>, response: z<Restaurant>) {
        if (fragment.enabled)
            return

        fragment.isStripped = false
        if (response.isSuccessful) {

            OverviewPresenter.onOverviewLoaded(fragment, response)

            // initPending stays true only after a successful load; the failure and non-success
            // paths both set it false.
            fragment.initPending = true
            if (fragment.hasData) {
                fragment.trackMainPageLoaded()
            }

            fragment.deeplinkAction?.let {
                if (it.isNotEmpty()) {
                    val bundle = fragment.bundle
                    fragment.view?.openDeeplink(fragment.deeplinkAction!!, bundle)
                }
            }

            // The listener's content state: the loaded sections are built
            fragment.view.onError()
            OverviewPresenter.loadSections(fragment)
        } else {
            fragment.initPending = false
            // A non-success status becomes a Throwable such as "error 404" that is passed to
            // onFailure.
            onFailure(call, Throwable("error ${response.code()}"))
        }
    }
}
