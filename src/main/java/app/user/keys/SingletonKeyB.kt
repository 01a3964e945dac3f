package app.user.keys

import app.events.EventKey

/**
 * Published once the food-at-work cart items are removed; keyed by canonical class name.
 */
object SingletonKeyB : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
