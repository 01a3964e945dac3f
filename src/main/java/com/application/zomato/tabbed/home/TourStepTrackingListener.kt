/*
 * Skip callback that records the tracker's skip event, labelled with the index of the step skipped
 * from, and then runs the skip-or-finish listener.
 */
package com.application.zomato.tabbed.home

import app.home.location.TourTracker
import app.analytics.event.EventRecord

class TourStepTrackingListener(private val tracker: TourTracker, private val skipOrFinishListener: () -> Unit) : (Int) -> Unit {

    override fun invoke(previousIndex: Int) {
        EventRecord.newBuilder().apply {
            name = tracker.tourSkipEvent
            value = tracker.buttonTapType
            label = previousIndex.toString()
            TourTracker.trackEvent(tracker, this)
        }
        skipOrFinishListener.invoke()
    }
}
