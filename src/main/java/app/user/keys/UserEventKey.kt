/*
 * A singleton user event key that returns its canonical class name as key.
 */
package app.user.keys

import app.events.EventKey

object UserEventKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
