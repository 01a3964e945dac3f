package app.order.library.core.utils

import app.events.EventKey

/** The event-bus keys that the restaurant page publishes under. */
object EventKeys {
    /** The restaurant's bookmark state changed (payload: whether it is bookmarked now). */
    val CrystalPopupKey: EventKey = app.analytics2.CrystalPopupKey
}
