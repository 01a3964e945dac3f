/*
 * Sends review-list analytics events through a private track that fills an AnalyticsEvent's name
 * and eight variable slots, then sends it. The first six slots are set by property and slots 7 and
 * 8 through putVariable.
 */
package restaurant.tracking

import app.analytics.event.AnalyticsEvent

object ReviewEvents {
    private fun track(
            eventName: String,
            variable1: String = "",
            variable2: String = "",
            variable3: String = "",
            variable4: String = "",
            variable5: String = "",
            variable6: String = "",
            variable7: String = "",
            variable8: String = ""
    ) {
        AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            this.variable1 = variable1
            this.variable2 = variable2
            this.variable3 = variable3
            this.variable4 = variable4
            this.variable5 = variable5
            this.variable6 = variable6
            putVariable(7, variable7)
            putVariable(8, variable8)
            send()
        }
    }

    /**
     * Slot order differs from parameter order: sort goes in slot 2 and reviewCount in slot 3.
     * Rating uses Double.toString, so 4.0 is sent as "4.0".
     */
    fun trackUserReviewsTapped(
        page: Int,
        reviewCount: Int,
        sort: String,
        rating: Double
    ) = track(
        eventName = "UserReviewsTapped",
        variable1 = "$page",
        variable2 = sort,
        variable3 = reviewCount.toString(),
        variable4 = rating.toString()
    )
}
