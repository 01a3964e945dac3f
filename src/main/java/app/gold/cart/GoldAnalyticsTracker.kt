/*
 * Builds and sends Gold unlock and removal analytics events, turning each trigger code into a
 * source string and a placement string through the two lookup methods.
 */
package app.gold.cart

import app.analytics.event.AnalyticsEvent

/**
 * Tracks Gold analytics events.
 */
object GoldAnalyticsTracker {

    @JvmStatic
    fun trackGoldUnlocked(resId: Int, itemCount: Int, trigger: Int, firstUnlockFlag: Boolean, cartTotal: Double) {
        val event = AnalyticsEvent.newBuilder().apply {
            eventName = "O2GoldUnlocked"
            variable1 = resId.toString()
            variable2 = itemCount.toString()
            variable3 = getSourceName(trigger)
            // The flag is sent as "1" or "0".
            variable4 = if (firstUnlockFlag) "1" else "0"
            variable5 = cartTotal.toString()
            variable6 = getPlacementName(trigger)
        }
        event.send()
    }

    @JvmStatic
    fun trackGoldRemoved(resId: Int, itemCount: Int, trigger: Int) {
        val event = AnalyticsEvent.newBuilder().apply {
            eventName = "O2GoldRemoved"
            variable1 = resId.toString()
            variable2 = itemCount.toString()
            variable3 = getSourceName(trigger)
            variable4 = getPlacementName(trigger)
        }
        event.send()
    }

    @JvmStatic
    fun getSourceName(trigger: Int): String {
        // An unknown trigger yields an empty string; for example, trigger 7 gives source "cart".
        return when (trigger) {
            0, 1 -> "menu"
            2, 7 -> "cart"
            8 -> "menu"
            9 -> "cart"
            else -> ""
        }
    }

    @JvmStatic
    fun getPlacementName(trigger: Int): String {
        // Trigger 8 gives "snackbar" here with source "menu", and 9 gives the same placement with
        // source "cart".
        return when (trigger) {
            0 -> "fab"
            1, 2 -> "card"
            7 -> "popup"
            8, 9 -> "snackbar"
            else -> ""
        }
    }
}
