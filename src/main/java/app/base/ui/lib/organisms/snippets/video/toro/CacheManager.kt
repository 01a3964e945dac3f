package app.base.ui.lib.organisms.snippets.video.toro

/**
 * Tells a video Container under which key the playback state of the player at an adapter order is
 * kept, so that a player that comes back into view resumes where it stood.
 */
interface CacheManager {

    /** The key for the player at this order, or null to keep nothing for it. */
    fun getKeyForOrder(order: Int): Any?

    /** The order of the player kept under this key, or null when none is. */
    fun getOrderForKey(key: Any): Int?

    companion object {

        /** Keys playback state by the adapter order itself. */
        @JvmField
        val DEFAULT: CacheManager = object : CacheManager {
            override fun getKeyForOrder(order: Int): Any = order
            override fun getOrderForKey(key: Any): Int? = key as? Int
        }
    }
}
