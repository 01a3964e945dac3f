/*
 * Holds shared, mutable session fields and builds an AnalyticsEvent from an event name plus up to
 * five variables, posting it with JumboFacade.postEvent. sendEvent does not read the session
 * fields.
 */
package app.home.location

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import java.util.UUID

object AnalyticsSession {
    var sessionId = UUID.randomUUID().toString()
    var sessionCounter = 0
    var defaultSessionValue = "0"

    fun sendEvent(
        eventName: String,
        variable1: String = "",
        variable2: String = "",
        variable3: String = "",
        variable4: String = "",
        variable5: String = ""
    ) {
        // Any variable the caller leaves out is sent as an empty string, so every event carries
        // all five fields.
        val event: AnalyticsEvent = AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            this.variable1 = variable1
            this.variable2 = variable2
            this.variable3 = variable3
            this.variable4 = variable4
            this.variable5 = variable5
        }.build()
        JumboFacade.postEvent(event, "")
    }
}
