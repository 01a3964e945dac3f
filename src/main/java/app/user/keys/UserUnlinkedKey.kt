package app.user.keys

import app.events.EventKey

/**
 * Published when the food-at-work account is unlinked from the user; keyed by canonical class name.
 */
object UserUnlinkedKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
