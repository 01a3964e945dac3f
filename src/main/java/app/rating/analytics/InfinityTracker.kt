/*
 * Builds and posts analytics events for the infinity menu page through JumboFacade. Each event has
 * a fixed event name and up to four variable slots filled from the caller's arguments. Both
 * methods live on the companion and pass an empty string as the second postEvent argument.
 */
package app.rating.analytics

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade

class InfinityTracker {
    companion object {
        /**
         * Slots do not follow argument order here: variable2, variable4 and variable1 take their
         * same-named arguments, and the booking amount goes into variable3.
         */
        fun sendPayButtonEvent(
            variable2: String?,
            variable4: String?,
            bookingAmount: String,
            variable1: String?
        ) {

            JumboFacade.postEvent(
                AnalyticsEvent.newBuilder()
                    .apply {
                        this@apply.variable2 = variable2
                        this@apply.variable4 = variable4
                        this@apply.variable3 = bookingAmount
                        this@apply.variable1 = variable1
                        this@apply.eventName = "InfinityMenuPagePayButtonAction"
                    }
                    .build(), "")
        }

        /** Sends the event of an item added to the infinity cart, with its restaurant, id, shown price and category title. */
        fun trackItemAdded(resId: String, itemId: String, price: String, title: String) {
            JumboFacade.postEvent(
                AnalyticsEvent.newBuilder()
                    .apply {
                        // Unlike sendPayButtonEvent, the slots here follow argument order, from
                        // the restaurant id in variable1 to the title in variable4.
                        this@apply.variable1 = resId
                        this@apply.variable2 = itemId
                        this@apply.variable3 = price
                        this@apply.variable4 = title
                        this@apply.eventName = "InfinityMenuPageItemAdded"
                    }
                    .build(), "")
        }
    }
}
