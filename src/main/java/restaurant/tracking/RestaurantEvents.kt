package restaurant.tracking

import app.analytics.event.AnalyticsEvent

class RestaurantEvents {
    companion object {
        /**
         * Every variable defaults to an empty string, so callers set only the slots an event uses.
         * variable6 alone is nullable, and that null reaches the builder unchanged.
         */
        fun track(
            eventName: String,
            variable1: String = "",
            variable2: String = "",
            variable3: String = "",
            variable4: String = "",
            variable5: String = "",
            variable6: String? = ""
        ) {
            // The event is sent inside apply, after all fields are assigned, so every slot is set
            // before send runs.
            AnalyticsEvent.newBuilder().apply {
                this.eventName = eventName
                this.variable1 = variable1
                this.variable2 = variable2
                this.variable3 = variable3
                this.variable4 = variable4
                this.variable5 = variable5
                this.variable6 = variable6
                send()
            }
        }

        fun trackFeaturesTapped(categoryName: String?, resId: String?, resName: String?) =
            track(
                eventName = "ResFeaturesTapped",
                variable1 = categoryName.orEmpty(),
                variable2 = resId.orEmpty(),
                variable3 = resName.orEmpty()
            )

        /**
         * Numeric values are turned into strings, and the restaurant id goes in variable5, leaving
         * variable4 at its empty default.
         */
        fun trackSimilarRestaurantImpression(
            resId: String,
            position: Int,
            layoutType: Int,
            placeType: Int
        ) = track(
            eventName = "res_page_similar_restaurant_impression",
            variable1 = "$position",
            variable2 = "$layoutType",
            variable3 = "$placeType",
            variable5 = resId
        )

        /**
         * variable2 stays empty, and the position goes in the fourth slot.
         */
        fun trackOpeningHoursTapped(position: Int) {
            track(
                eventName = "OpeningHoursTapped",
                variable1 = "shopfront",
                variable3 = "button_tap",
                variable4 = "$position"
            )
        }

        fun trackActionsTapped(action: String?, ctaType: String) {
            track(
                eventName = "ResActionsTapped",
                variable1 = action.orEmpty(),
                variable2 = ctaType
            )
        }
    }
}
