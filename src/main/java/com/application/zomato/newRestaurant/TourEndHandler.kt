/*
 * Ends the tour by calling the given listener first, then sends a tour-end event built from the
 * tracker's event name and passive type. If the listener throws, no event is sent.
 */
package com.application.zomato.newRestaurant

import app.analytics.event.EventRecord
import app.restaurant.tour.RestaurantTourTracker as TabbedRestoGuidedTour

class TourEndHandler(
    private val tracker: TabbedRestoGuidedTour,
    private val endListener: () -> Unit) : () -> Unit {

    override fun invoke() {
        endListener.invoke()

        val builder = EventRecord.newBuilder().apply {
            name = tracker.tourEndEvent
            value = tracker.passiveType
        }

        tracker.sendEvent(builder)
    }
}
