/*
 * Singleton EventKey keyed by its own canonical class name string.
 */
package app.feed.action

import app.events.EventKey

object FeedLikeKey : EventKey {

    override fun getKey(): String {
        return FeedLikeKey::class.java.canonicalName
    }

}
