/*
 * Reports a failed transaction page load through the AnalyticsEvent builder, with the source in
 * variable 3, the order id in variable 4, and no TrackingData list.
 */
package com.application.zomato.lorneVio

import app.analytics.event.AnalyticsEvent

class TrackTransactionLoadFailureAction(
    private val source: String?,
    private val orderId: String?
) : () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "gold_special_transaction_page_load_failed"
        builder.variable3 = source
        builder.variable4 = orderId
        builder.send()
    }
}
