/*
 * Sends the restaurant page card tap through the AnalyticsEvent builder, with the restaurant id,
 * its city id and the subscription id in variables 1, 2 and 5. No location or SDK values are
 * added.
 */
package com.application.zomato.lorneVio

import app.analytics.event.AnalyticsEvent

class TrackResPageCardTapAction(
    private val resId: String?,
    private val resCityId: String?,
    private val subscriptionId: String?
) : () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "gold_special_res_page_card_tap"
        builder.variable1 = resId
        builder.variable2 = resCityId
        builder.variable5 = subscriptionId
        builder.send()
    }
}
