package app.user.keys

import app.events.EventKey

/**
 * Published when the food-at-work user profile is updated; keyed by canonical class name.
 */
object ProfileUpdatedKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
