package app.user.keys

import app.events.EventKey

/**
 * Carries the result of the food-at-work personal info capture; keyed by canonical class name.
 */
object PersonalInfoEventKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
