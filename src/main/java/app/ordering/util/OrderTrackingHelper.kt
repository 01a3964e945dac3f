package app.ordering.util

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade

/** Analytics of an order after it is placed. */
object OrderTrackingHelper {

    /**
     * Records the tip amount chosen for an order (0 when the tip is removed), with the restaurant
     * and the order's tab id, in the app's default event table.
     */
    @JvmStatic
    fun trackTipAmount(resId: Int, tabId: String?, amount: Double) {
        val event = AnalyticsEvent.newBuilder().apply {
            eventName = "O2TipAmountSelected"
            variable1 = resId.toString()
            variable2 = tabId ?: ""
            variable3 = amount.toString()
        }.build()
        JumboFacade.postEvent(event, "")
    }
}
