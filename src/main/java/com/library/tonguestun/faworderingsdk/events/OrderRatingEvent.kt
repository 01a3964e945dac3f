package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Bus key of "an order waits for a rating": the payload is the FwOrderRatingDialogModel the home page shows.
 * Keyed by canonical class name.
 */
object OrderRatingEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
