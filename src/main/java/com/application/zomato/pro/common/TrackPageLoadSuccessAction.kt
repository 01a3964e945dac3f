/*
 * When invoked, sends a "page_success" event with no extra variables through the tracking source;
 * with a null source it sends nothing.
 */
package com.application.zomato.pro.common

import app.analytics2.TrackingEventSender
import app.tracking.TrackingSource

class TrackPageLoadSuccessAction(private val trackingDataProvider: TrackingSource?) : () -> Unit {
    override fun invoke() {
        trackingDataProvider?.let {
            TrackingEventSender.sendTrackingEvents(
                it,
                "page_success"
            )
        }
    }
}
