package app.order.home.ui.events

import app.events.EventKey

/**
 * Bus key of "refresh the home page's content" (no payload); the food at work content page
 * refreshes on it. Keyed by canonical class name.
 */
object HomeRefreshKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
