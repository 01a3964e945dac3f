package com.library.zomato.ordering.utils

import app.resources3.SharedPrefs

/**
 * The ids of the one-time items (banners, tooltips, ...) that the user has already seen, kept in
 * the app's preferences so that they stay hidden on later launches.
 */
object SeenIdStore {

    private const val KEY_SEEN_IDS = "seen_snippet_ids"

    /** The ids seen so far (a copy; empty when none or before the preferences are set up). */
    @JvmStatic
    fun getSeenIds(): Set<String> = HashSet(SharedPrefs.getStringSet(KEY_SEEN_IDS, emptySet()) ?: emptySet())

    /** Stores the id as seen. */
    @JvmStatic
    fun markAsSeen(id: String) {
        val ids = getSeenIds().toHashSet()
        if (ids.add(id)) {
            SharedPrefs.putStringSet(KEY_SEEN_IDS, ids)
        }
    }
}
