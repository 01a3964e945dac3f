/*
 * Restaurant row model. setItem replaces the placeholder RestaurantItem and notifies bindings, and
 * an optional RestaurantListener exposes a view-all callback.
 */
package app.restaurant.header

import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import app.restaurant.models.RestaurantItem
import app.ui.adapter.AdapterItemViewModel

class RestaurantVM(val listener: RestaurantListener?) : AdapterItemViewModel<Any>() {
    var restaurantData: RestaurantItem = RestaurantItem(RestaurantCompact(), 0)

    override fun setItem(o: Any?) {
        // Any other type throws ClassCastException.
        restaurantData = o as RestaurantItem
        notifyChange()
    }

    interface RestaurantListener {
        fun onViewAllClicked()
    }
}
