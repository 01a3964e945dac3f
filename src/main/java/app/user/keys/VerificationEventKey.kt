package app.user.keys

import app.events.EventKey

/**
 * Keyed by canonical class name; renaming or moving this object changes the key.
 */
object VerificationEventKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
