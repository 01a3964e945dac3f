/*
 * Holds the guided-tour event names and type values. trackEvent sets a builder's action to
 * tourHomePage and its category to pageOrderKey, then posts it through postUserLifecycle.
 */
package app.home.location

import app.analytics3.JumboFacade
import app.analytics.event.EventRecord
import app.resources3.SharedPrefs

class TourTracker {

    companion object {
        /**
         * Read from SharedPrefs once, when the companion initialises, defaulting to false. Later
         * preference changes are not seen unless this var is reassigned.
         */
        var guidedTourEnabled = SharedPrefs.getBoolean("guided_tour", false)

        fun trackEvent(tourTracker: TourTracker, builder: EventRecord.RecordBuilder) {
            builder.action = tourTracker.tourHomePage
            builder.category = tourTracker.pageOrderKey
            JumboFacade.postUserLifecycle(builder.build())
        }
    }

    val tourEndEvent: String = "tour_did_end"
    val tourSkipEvent: String = "tour_skip_button_tapped"
    val tourBackgroundEvent: String = "tour_background_tapped"
    val tourNextEvent: String = "tour_next_button_tapped"
    val passiveType: String = "passive"
    val buttonTapType: String = "button_tap"
    val tourHomePage: String = "tour_home_page"
    val pageOrderKey: String = "PAGE_ORDER"
}
