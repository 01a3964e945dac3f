package modules.order.sdk.app.tracking

import app.home.location.AnalyticsSession

/** The home tab's location events: the event name with the picked address or place id. */
object LocationEventTracker {
    fun track(eventName: String, value: String) {
        AnalyticsSession.sendEvent(eventName, value)
    }
}
