/*
 * Turns each tour step advance into an analytics event. The event name comes from the tracker, the
 * level becomes the label, and the same tracker sends the event.
 */
package com.application.zomato.newRestaurant

import app.analytics.event.EventRecord
import app.restaurant.tour.RestaurantTourTracker as TabbedRestoGuidedTour
import com.zomato.ui.android.tour.models.NextTouch

class NextTouchTracker(private val tracker: TabbedRestoGuidedTour) : (Int, NextTouch) -> Unit {

    override fun invoke(level: Int, nextTouch: NextTouch) {
        val builder = EventRecord.newBuilder().apply {
            // Only NextTouch.BACKGROUND maps to the background-tap event; any other value counts
            // as a next-button tap.
            name = if (nextTouch == NextTouch.BACKGROUND) {
                tracker.backgroundTapEvent
            } else {
                tracker.nextButtonEvent
            }
            label = level.toString()
            value = tracker.buttonTapType
        }

        tracker.sendEvent(builder)
    }
}
