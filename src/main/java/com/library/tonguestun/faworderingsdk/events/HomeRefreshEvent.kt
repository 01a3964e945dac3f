package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Bus key of "reload the canteen (FAW) home page" (no payload).
 * Keyed by canonical class name.
 */
object HomeRefreshEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
