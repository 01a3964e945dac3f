/*
 * Tour-finish callback that records the tracker's end event with its passive type and then runs
 * the given skip-or-finish listener.
 */
package com.application.zomato.tabbed.home

import app.home.location.TourTracker
import app.analytics.event.EventRecord

class TourFinishTrackingListener(private val tracker: TourTracker, private val skipOrFinishListener: () -> Unit) : () -> Unit {

    override fun invoke() {
        EventRecord.newBuilder().apply {
            name = tracker.tourEndEvent
            value = tracker.passiveType
            TourTracker.trackEvent(tracker, this)
        }
        skipOrFinishListener.invoke()
    }
}
