/*
 * Supplies an event key equal to this object's canonical class name.
 */
package app.analytics2

import app.events.EventKey

object ApiCallKeyProvider: EventKey    {
  override fun getKey(): String? {
    return ApiCallKeyProvider::class.java.canonicalName
  }
}
