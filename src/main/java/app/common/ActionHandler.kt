package app.common

import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl

/** Clicks of the restaurant page's table-booking row. */
object ActionHandler {

    /** A tap on the booking row or one of its time slots: opens the restaurant's table booking. */
    @JvmStatic
    fun handleClick(listener: RestaurantAdapterInteractionImpl?) {
        listener?.openTableBooking(null)
    }
}
