/*
 * Holds been-here data for binding; each setItem call replaces the item, null included, and
 * notifies observers of the change.
 */
package app.restaurant.header

import app.restaurant.actions.RestaurantView
import app.ui.adapter.AdapterItemViewModel
import app.ui.animation2.PressScaleEffect
import com.application.zomato.newRestaurant.models.ResBeenHereData

class ResBeenHereViewModel(restaurantView: RestaurantView?) : AdapterItemViewModel<Any>() {

    var item: ResBeenHereData? = null

    override fun setItem(data: Any?) {
        item = data as ResBeenHereData?
        PressScaleEffect(null).apply {
            notifyChange()
        }
    }
}
