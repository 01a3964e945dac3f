/*
 * Reports a cart load failure through the AnalyticsEvent builder instead of TrackingData, so no
 * payload list is involved.
 */
package com.application.zomato.lorneVio

import app.location.LocationController
import app.analytics.event.AnalyticsEvent

class TrackCartLoadFailureAction(
    private val resId: String?
) : () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "gold_special_cart_load_failed"
        builder.variable1 = resId
        // Slots 8 and 9 carry the city and location ids as addCommonParams does, but no SDK
        // version is sent.
        builder.putVariable(8, "${LocationController.getCityId()}")
        builder.putVariable(9, "${LocationController.getLocationId()}")
        builder.send()
    }
}
