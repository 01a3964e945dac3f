/*
 * When invoked with a non-null tracking source, sends a "tap" event whose var5 holds the logged-in
 * state as "true" or "false"; with a null source it sends nothing.
 */
package com.application.zomato.pro.common

import app.analytics2.TrackingEventSender
import app.data2.AppUtils
import app.tracking.TrackingSource

class TrackBottomContainerButton1TapAction(private val trackingDataProvider: TrackingSource?) : () -> Unit {
    override fun invoke() {
        trackingDataProvider?.let {
            TrackingEventSender.sendTrackingEvents(
                trackingDataProvider,
                "tap",
                mapOf(Pair("var5", AppUtils.isLoggedIn().toString()))
            )
        }
    }
}
