/*
 * Sends analytics events through two paths. trackEvent creates an event by name, adds the given
 * property map and pushes it through CleverTapManager. sendEvent fills an AnalyticsEvent builder
 * with a name and up to eight string variables, each defaulting to an empty string, and posts it
 * through JumboFacade. statusFor turns a nullable flag into a status label.
 */
package app.analytics

import analytics.CleverTapManager
import app.analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsEvents
import app.analytics3.JumboFacade

object AnalyticsTracker {
    fun statusFor(status: Boolean?): String {
        // true gives "expired", false gives "running", and null gives an empty string rather than
        // null.
        return if (status == true) "expired" else if (status == false) "running" else ""
    }

    fun trackEvent(
        eventName: String?,
        map: HashMap<String, Any>?
    ) {

        val event = AnalyticsEvents.createEvent(eventName)
        event.addProperties(map)
        CleverTapManager.getInstance().pushEvent(event)
    }

    /**
     * Builds an event from the name and up to eight variables and posts it.
     */
    fun sendEvent(
        eventName: String? = "",
        variable1: String? = "",
        variable2: String? = "",
        variable3: String? = "",
        variable4: String? = "",
        variable5: String? = "",
        variable6: String? = "",
        variable7: String? = "",
        variable8: String? = ""
    ) {
        val event = AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName; this.variable1 = variable1; this.variable2 = variable2
            this.variable3 = variable3; this.variable4 = variable4; this.variable5 = variable5
            // The first six variables are set as builder properties, while the seventh and eighth
            // go through putVariable by index.
            this.variable6 = variable6; this.putVariable(7, variable7); this.putVariable(8, variable8)
        }.build()
        JumboFacade.postEvent(event, "")
    }
}
