/*
 * Adapts the analytics event builder to the PaymentsTracker interface. getTrackingMethod hands out
 * a reference to track, which copies its seven arguments into event slots and sends the event.
 */
package com.zomato.library.paymentskit

import app.analytics.event.AnalyticsEvent
import payments.zomato.clientbridge.PaymentsTracker

object PaymentTrackingHelper : PaymentsTracker {

    /**
     * track takes nullable Strings for the middle four arguments, so its reference still fits this
     * non-null function type.
     */
    override fun getTrackingMethod(): (String, String, String, String, String, String, String) -> Unit {
        return ::track
    }

    fun track(
        eventName: String,
        variable1: String?,
        variable2: String?,
        variable3: String?,
        variable4: String?,
        serviceType: String,
        sdkVersion: String
    ) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = eventName
        builder.variable1 = variable1
        builder.variable2 = variable2
        builder.variable3 = variable3
        builder.variable4 = variable4
        // serviceType and sdkVersion always go into slots 5 and 6, after the four caller
        // variables.
        builder.variable5 = serviceType
        builder.variable6 = sdkVersion
        builder.send()
    }

}
