/*
 * Collects a tracking event's fields in a mutable builder and sends them through AnalyticsEvent;
 * TrackingEvent cannot be constructed from outside, so builder() is the only entry.
 */
package core.tracking.events.client.builder

import app.analytics.event.AnalyticsEvent

/** A page's tracking event (what was done, on which entity, how); send() posts it as an analytics event. */
class TrackingEvent private constructor() {

    class Builder {
        var eventName: String? = null
        var pageName: String? = null
        var actionName: String? = null
        var entityType: String? = null
        var entityId: String? = null
        var interactionType: String? = null
        var extraValue: String? = null

        fun send() {
            val event = AnalyticsEvent.newBuilder()
            // The fields map by position onto variable1 to variable6, page name first; a field
            // left unset is passed on as null.
            event.eventName = eventName
            event.variable1 = pageName
            event.variable2 = actionName
            event.variable3 = entityType
            event.variable4 = entityId
            event.variable5 = interactionType
            event.variable6 = extraValue
            event.send()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
