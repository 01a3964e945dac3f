package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Bus key of "hide the canteen home page's overlay" (no payload).
 * Keyed by canonical class name.
 */
object HideOverlayEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
