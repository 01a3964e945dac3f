/*
 * Posts tour analytics records to JumboFacade after stamping each one with a fixed action and
 * category. The public event and type strings are exposed for whoever fills the record builder.
 * sendEvent then overwrites any action and category already set on that builder, builds the record
 * and posts it.
 */
package app.restaurant.tour

import app.analytics.event.EventRecord
import app.analytics3.JumboFacade
import app.resources3.SharedPrefs

class RestaurantTourTracker {

    companion object {
        init {
            // The stored flag is read here but its value is not kept
            SharedPrefs.getBoolean("tabbed_restro_guided_tour", false)
        }
    }

    val tourEndEvent = "tour_did_end"
    val backgroundTapEvent = "tour_background_tapped"
    val nextButtonEvent = "tour_next_button_tapped"
    val passiveType = "passive"
    val buttonTapType = "button_tap"
    private val restaurantPageScreen = "tour_restaurant_page"
    private val shopfrontSource = "shopfront"

    fun sendEvent(recordBuilder: EventRecord.RecordBuilder) {
        recordBuilder.action = restaurantPageScreen
        recordBuilder.category = shopfrontSource
        JumboFacade.postUserLifecycle(recordBuilder.build())
    }
}
