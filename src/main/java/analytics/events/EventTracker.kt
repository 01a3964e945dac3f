package analytics.events

/** The analytics tracker that an event's send(trackers) hands it to: the app's own event table. */
class EventTracker private constructor() {

    /** Sends the event's properties to the app's analytics tracker. */
    fun track(event: AnalyticsEvent) {
        event.sendToAnalytics = true
        event.dispatch(event.properties?.toList() ?: emptyList())
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
