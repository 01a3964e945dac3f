package com.application.zomato.npsreview.tracking

import app.analytics.event.AnalyticsEvent

/**
 * Sends the NPS survey's events: the event name with the survey id, the page number and up to
 * four more values, in that order, as the event's variables.
 */
object NpsAnalyticsTracker {

    @JvmStatic
    fun track(eventName: String, surveyId: String?, pageNumber: String?) {
        trackEvent(eventName, surveyId, pageNumber)
    }

    @JvmStatic
    fun trackEvent(eventName: String, vararg values: String?) {
        val event = AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            variable1 = values.getOrNull(0) ?: ""
            variable2 = values.getOrNull(1) ?: ""
            variable3 = values.getOrNull(2) ?: ""
            variable4 = values.getOrNull(3) ?: ""
            variable5 = values.getOrNull(4) ?: ""
            variable6 = values.getOrNull(5) ?: ""
        }
        event.send()
    }
}
