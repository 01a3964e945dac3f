/*
 * Holds upcoming booking data and a RestaurantView interaction for binding; each setItem replaces
 * the data and notifies observers.
 */
package app.restaurant.header

import app.restaurant.actions.RestaurantView
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.UpcomingBookingData

class UpcomingBookingViewModel(val interaction: RestaurantView?) : AdapterItemViewModel<Any>() {

    var item: UpcomingBookingData? = null

    override fun setItem(data: Any?) {
        item = data as UpcomingBookingData?

        notifyChange()
    }
}
