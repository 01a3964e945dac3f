/*
 * Event key whose string is this object's canonical class name.
 */
package d.c.a.v.keys

import app.events.EventKey

object ContentKey : EventKey {
    override fun getKey(): String = ContentKey::class.java.canonicalName
}
