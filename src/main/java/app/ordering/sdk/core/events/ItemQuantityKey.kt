package app.ordering.sdk.core.events

import app.events.EventKey

/**
 * Bus key of a cart quantity change made from a quick-order list; the event carries the food
 * item id and its new quantity.
 */
object ItemQuantityKey : EventKey {
    override fun getKey(): String {
        return ItemQuantityKey::class.java.canonicalName
    }
}
