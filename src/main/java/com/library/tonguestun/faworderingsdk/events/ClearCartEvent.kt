package com.library.tonguestun.faworderingsdk.events

/**
 * The home page's name for "the canteen (FAW) cart was emptied": the same bus key that the SDK
 * publishes (CartClearedEventKey), so the home page clears its item counts when the cart is cleared.
 */
typealias ClearCartEvent = CartClearedEventKey
