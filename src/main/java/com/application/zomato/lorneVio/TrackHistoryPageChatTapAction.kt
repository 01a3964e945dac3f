/*
 * Sends one named event with no variables through the AnalyticsEvent builder. As an object, it
 * holds no per-call data.
 */
package com.application.zomato.lorneVio

import app.analytics.event.AnalyticsEvent

object TrackHistoryPageChatTapAction : () -> Unit {
    override fun invoke() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "gold_history_chat_tap"
        builder.send()
    }
}
