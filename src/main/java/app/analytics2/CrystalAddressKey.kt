/*
 * Supplies an EventKey whose key is this object's canonical class name.
 */
package app.analytics2

import app.events.EventKey

object CrystalAddressKey : EventKey {
    override fun getKey(): String {
        return CrystalAddressKey::class.java.canonicalName
    }
}
