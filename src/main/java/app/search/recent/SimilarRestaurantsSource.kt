/*
 * Supplies a restaurant list and header that arrive in a Bundle to the restaurant list presenter,
 * without loading anything. Both values are read once at construction. requestRestaurants then
 * either hands the list to the listener or, when the list is null or empty, reports an error
 * through the presenter's listener.
 */
package app.search.recent

import android.os.Bundle
import app.resources3.ListUtils
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import restaurantlist.RestaurantListPresenter
import restaurantlist.RestaurantListPresenter.RestaurantListPresenterHost
import restaurantlist.RestaurantListUpdater

class SimilarRestaurantsSource(args: Bundle?) : RestaurantListPresenter.RestaurantListPresenterHost {
    /**
     * A missing key or a value that is not an ArrayList gives null, and element types are not
     * checked at this point.
     */
    private val similarRestaurants: ArrayList<RestaurantCompact>? =
        args?.getSerializable("similar_restaurant_list")?.let {
            it as? ArrayList<*>
        } as ArrayList<RestaurantCompact>?
    private val header = args?.getString("similar_restaurant_header")

    override fun requestRestaurants(listener: RestaurantListPresenterHost.RestaurantsListener) {
        if (ListUtils.isNullOrEmpty(similarRestaurants)) {
            (listener as RestaurantListUpdater).presenter.listener?.onError()
        } else {
            (listener as RestaurantListUpdater).setRestaurants(similarRestaurants)
        }
    }

    override fun getHeaderText(): String {
        // A missing header key gives an empty header string.
        return header ?: ""
    }

    companion object {}
}
