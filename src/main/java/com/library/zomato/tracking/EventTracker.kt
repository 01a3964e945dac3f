package com.library.zomato.tracking

import analytics.CleverTapManager
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import com.zomato.commons.common.CleverTapEvent

/**
 * Sends the ordering screens' analytics events: the analytics-SDK events go to CleverTapManager,
 * the app's own events to JumboFacade (with the table they belong to, "" for the default one).
 */
object EventTracker {
    /** The tracker itself, as the callers reach it (EventTracker.instance). */
    @JvmField
    val instance: EventTracker = this

    fun track(event: CleverTapEvent) {
        CleverTapManager.pushEvent(event)
    }

    @JvmStatic
    fun track(event: AnalyticsEvent, table: String) {
        JumboFacade.postEvent(event, table)
    }

    /** Same as [track] (some screens spell it so). */
    @JvmStatic
    fun trackEvent(event: AnalyticsEvent, table: String) = track(event, table)
}
