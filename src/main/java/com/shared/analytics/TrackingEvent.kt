package com.shared.analytics

import analytics.events.AnalyticsEvent
import analytics.events.dispatchEvent

/**
 * Builds a named event of the FAW analytics (analytics.events.AnalyticsEvent); sendEvent sends it.
 */
object TrackingEvent {
    fun create(eventName: String): AnalyticsEvent = AnalyticsEvent.setEventName(eventName)
}

fun AnalyticsEvent.sendEvent() = dispatchEvent()
