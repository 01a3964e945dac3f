package app.user.keys

import app.events.EventKey

/**
 * Published when a cart item's quantity changes (the payload pairs the item id with its new
 * quantity); keyed by canonical class name.
 */
object CartCountChangedKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
