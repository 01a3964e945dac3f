/*
 * Supplies an EventKey whose key is this object's canonical class name.
 */
package app.analytics2

import app.events.EventKey

object CrystalCartKey : EventKey {
    override fun getKey(): String {
        return CrystalCartKey::class.java.canonicalName
    }
}
