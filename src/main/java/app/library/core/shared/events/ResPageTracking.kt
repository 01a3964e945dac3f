package app.library.core.shared.events

import restaurant.tracking.RestaurantEvents

/** Tracking of the restaurant page's own lifecycle. */
object ResPageTracking {

    /** The page was closed: restaurant id, the page's session id and the bundle context it was opened with. */
    fun trackPageClosed(resId: String?, sessionId: String?, bundleContext: String?) {
        RestaurantEvents.track(
            eventName = "ResPageClosed",
            variable1 = resId ?: "",
            variable2 = sessionId ?: "",
            variable3 = bundleContext ?: ""
        )
    }
}
