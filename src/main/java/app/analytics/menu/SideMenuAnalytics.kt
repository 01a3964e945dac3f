/*
 * Sends side-menu analytics: each public tracker fills the numbered variable slots of an
 * AnalyticsEvent through the private track builder, which then posts the finished event through
 * JumboFacade.
 */
package app.analytics.menu

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade

object SideMenuAnalytics {

    /**
     * The three arguments fill variable1 to variable3 in order, so the profile image URL goes into
     * variable2, while variable4 to variable6 keep their empty defaults.
     */
    fun trackSideMenuFeaturesTapped(eventName: String, profileImageUrl: String, featureName: String) {
        track("SideMenuFeaturesTapped", variable1 = eventName, variable2 = profileImageUrl, variable3 = featureName)
    }

    private fun track(
        eventName: String,
        variable1: String = "",
        variable2: String = "",
        variable3: String = "",
        variable4: String? = "",
        variable5: String? = "",
        variable6: String? = ""
    ) {
        val event = AnalyticsEvent
            .newBuilder()
            .setEventName(eventName)
            .setVariable1(variable1)
            .setVariable2(variable2)
            .setVariable3(variable3)
            .setVariable4(variable4)
            .setVariable5(variable5)
            .setVariable6(variable6)
            .build()
        JumboFacade.postEvent(event, "")
    }
}
