/*
 * Step-advance callback: a background touch logs the tracker's background event and any other
 * touch its next event, labelled with the index of the step being left.
 */
package com.application.zomato.tabbed.home

import app.home.location.TourTracker
import app.analytics.event.EventRecord
import com.zomato.ui.android.tour.models.NextTouch

class TourNextTouchTrackingListener(private val tracker: TourTracker) : (Int, NextTouch) -> Unit {

    override fun invoke(previousIndex: Int, nextTouch: NextTouch) {
        EventRecord.newBuilder().apply {
            name = if (nextTouch == NextTouch.BACKGROUND) tracker.tourBackgroundEvent else tracker.tourNextEvent
            value = tracker.buttonTapType
            label = previousIndex.toString()
            TourTracker.trackEvent(tracker, this)
        }
    }
}
