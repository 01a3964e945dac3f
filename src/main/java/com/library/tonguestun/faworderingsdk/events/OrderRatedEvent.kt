package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Bus key of "an order was rated" (published with no payload once a rating is posted).
 * Keyed by canonical class name.
 */
object OrderRatedEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
