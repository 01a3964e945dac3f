package com.application.zomato.newRestaurant

import app.analytics.event.EventRecord

class TourEndHandler(
    private val tracker: TabbedRestoGuidedTour,
    private val endListener: () -> Unit) : () -> Unit {

    override fun invoke() {
        // The end listener runs before the tracking event is built and sent.
        endListener.invoke()

        val builder = EventRecord.newBuilder().apply {
            name = tracker.tourEndEvent
            value = tracker.EVENT_TYPE_PASSIVE
        }

        tracker.sendEvent(builder)
    }
}
