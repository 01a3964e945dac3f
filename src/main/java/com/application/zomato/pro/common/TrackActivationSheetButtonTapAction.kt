/*
 * When invoked with a non-null tracking source, sends a "tap" event with the code as var6; with a
 * null source it sends nothing.
 */
package com.application.zomato.pro.common

import app.analytics2.TrackingEventSender
import app.tracking.TrackingSource

class TrackActivationSheetButtonTapAction(private val trackingDataProvider: TrackingSource?, private val code: String) : () -> Unit {
    override fun invoke() {
        trackingDataProvider?.let {
            TrackingEventSender.sendTrackingEvents(
                it,
                "tap",
                mapOf(Pair("var6", code))
            )
        }
    }
}
