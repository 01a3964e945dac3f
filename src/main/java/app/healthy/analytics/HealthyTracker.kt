/*
 * Sends analytics events: logEvent copies an event name and up to ten string parameters into an
 * AnalyticsEvent builder and sends it, and logItemAdded wraps it with a fixed event name.
 */
package app.healthy.analytics

import app.analytics.event.AnalyticsEvent

object HealthyTracker {
    fun logEvent(
        eventName: String?, param1: String? = "", param2: String? = "", param3: String? = "",
        param4: String? = "", param5: String? = "", param6: String? = "",
        param8: String? = "", param14: String? = "", param15: String? = "", param16: String? = ""
    ) {
        AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            variable1 = param1
            variable2 = param2
            variable3 = param3
            variable4 = param4
            variable5 = param5
            variable6 = param6
            // Slots 7 and 9 to 13 are never set by this method, and the higher slots go through
            // putVariable by index instead of named setters.
            putVariable(8, param8)
            putVariable(14, param14)
            putVariable(15, param15)
            putVariable(16, param16)
            send()
        }
    }

    /**
     * Example: isAdded=true and diet "veg" send item_name, resId, "1" and "veg" as variables 1 to
     * 4, and every later slot keeps its "" default.
     */
    fun logItemAdded(item_name: String?, resId: String, isAdded: Boolean, diet: String?) =
        logEvent(
            "Zhealthy_item_added",
            item_name,
            resId,
            if (isAdded) "1" else "0",
            diet
        )
}
