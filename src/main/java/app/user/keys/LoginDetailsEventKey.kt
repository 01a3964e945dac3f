package app.user.keys

import app.events.EventKey

/**
 * Published, with no payload, when the food-at-work login details have changed; keyed by canonical
 * class name.
 */
object LoginDetailsEventKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
