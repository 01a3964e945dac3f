package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Published when the canteen (FAW) cart is emptied, e.g. when another cart takes the aero bar.
 */
object CartClearedEventKey : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
