/*
 * Supplies an EventKey whose key is this object's canonical class name.
 */
package app.analytics2

import app.events.EventKey

object CrystalRewardKey : EventKey {
    override fun getKey(): String {
        return CrystalRewardKey::class.java.canonicalName
    }
}
