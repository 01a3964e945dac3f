package com.library.tonguestun.faworderingsdk.events

import app.events.EventKey

/**
 * Bus key of a menu item's new count in the cart: the payload is a Pair of the menu item id (String) and its count (a Number).
 * Keyed by canonical class name.
 */
object MenuItemCountEvent : EventKey {
    override fun getKey() = this::class.java.canonicalName
}
