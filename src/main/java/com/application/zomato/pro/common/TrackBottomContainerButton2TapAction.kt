/*
 * When invoked, sends a "tap2" event whose var5 holds the logged-in state as text; with a null
 * tracking source it sends nothing.
 */
package com.application.zomato.pro.common

import app.analytics2.TrackingEventSender
import app.data2.AppUtils
import app.tracking.TrackingSource

class TrackBottomContainerButton2TapAction(private val trackingDataProvider: TrackingSource?) : () -> Unit {
    override fun invoke() {
        trackingDataProvider?.let {
            TrackingEventSender.sendTrackingEvents(
                it,
                "tap2",
                mapOf(Pair("var5", AppUtils.isLoggedIn().toString()))
            )
        }
    }
}
