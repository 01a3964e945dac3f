/*
 * Supplies an EventKey whose key is this object's canonical class name.
 */
package app.analytics2

import app.events.EventKey

object CrystalPaymentKey : EventKey {
    override fun getKey(): String {
        return CrystalPaymentKey::class.java.canonicalName
    }
}
