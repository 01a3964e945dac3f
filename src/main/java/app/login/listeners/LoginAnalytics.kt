/*
 * Builds and sends login-page analytics events through one generic sender, which fills an
 * AnalyticsEvent builder with an event name and six string variables and then calls send. The
 * specific tracking methods read the current place from LocationController at call time and turn a
 * missing place or missing field into an empty string. They then pass these values under fixed
 * event names. The object keeps no state, so its calls have no required order.
 */
package app.login.listeners

import app.analytics.event.AnalyticsEvent
import app.location.LocationController

object LoginAnalytics {

    /**
     * Variables that are left out default to the empty string rather than null, but a caller can
     * still pass null explicitly because every parameter is nullable.
     */
    fun trackEvent(
        eventName: String?,
        variable1: String? = "",
        variable2: String? = "",
        variable3: String? = "",
        variable4: String? = "",
        variable5: String? = "",
        variable6: String? = ""
    ) {
        AnalyticsEvent.newBuilder()
            .setEventName(eventName)
            .setVariable1(variable1)
            .setVariable2(variable2)
            .setVariable3(variable3)
            .setVariable4(variable4)
            .setVariable5(variable5)
            .setVariable6(variable6)
            .send()
    }

    fun trackLoginFeaturesTapped(selectedButtonText: String?) {
        // getPlace is read twice, once for each field, so the id and the type come from separate
        // calls.
        val placeId: String = LocationController.getPlace()?.placeId ?: ""
        val placeType: String = LocationController.getPlace()?.placeType ?: ""
        trackEvent(
            eventName = "LoginPageFeaturesTapped",
            variable1 = selectedButtonText,
            variable2 = placeId,
            variable3 = placeType
        )
    }

    /**
     * Leaves loginType, cardsAdded and isSignup null, so the event sends "0" as the card count and
     * an empty string as variable6.
     */
    fun trackLoginSuccessShort(loginMethod: String, shownCount: Int) {
        trackLoginSuccess(loginMethod = loginMethod, shownCount = shownCount)
    }

    fun trackLoginSuccess(
        loginMethod: String,
        shownCount: Int,
        loginType: String? = null,
        cardsAdded: Int? = null,
        isSignup: Boolean? = null
    ) {
        var loginSignupType = ""
        val placeId: String = LocationController.getPlace()?.placeId ?: ""
        val placeType: String = LocationController.getPlace()?.placeType ?: ""
        // loginType takes priority over isSignup. With loginType null and isSignup true, variable6
        // is "signup"; with both null, it is the empty string.
        if (isSignup != null) {
            loginSignupType = if (isSignup) "signup" else "login"
        }
        // A null card count is reported as "0", not as an empty string.
        val cardsAddedText = cardsAdded?.toString() ?: "0"
        trackEvent(
            eventName = "LoginPageLoginSuccess",
            variable1 = loginMethod,
            variable2 = cardsAddedText,
            variable3 = placeId,
            variable4 = placeType,
            variable5 = shownCount.toString(),
            variable6 = loginType ?: loginSignupType
        )
    }

    fun trackMailPageCtaTapped(selectedButtonText: String?) {
        val placeId: String = LocationController.getPlace()?.placeId ?: ""
        val placeType: String = LocationController.getPlace()?.placeType ?: ""
        trackEvent(
            eventName = "LoginThroughMailPageCTATapped",
            variable1 = selectedButtonText,
            variable2 = placeId,
            variable3 = placeType
        )
    }

    fun trackMailPageLoaded(selectedButtonText: String?) {
        val placeId: String = LocationController.getPlace()?.placeId ?: ""
        val placeType: String = LocationController.getPlace()?.placeType ?: ""
        trackEvent(
            eventName = "LoginThroughMailPageLoaded",
            variable1 = selectedButtonText,
            variable2 = placeId,
            variable3 = placeType
        )
    }

    /**
     * Passes all seven arguments on unchanged; v2 to v4 have non-null types, so Kotlin callers
     * must supply strings for them.
     */
    fun trackEventChecked(eventName: String?, v1: String?, v2: String, v3: String, v4: String, v5: String?, v6: String?) {
        trackEvent(
            eventName = eventName,
            variable1 = v1,
            variable2 = v2,
            variable3 = v3,
            variable4 = v4,
            variable5 = v5,
            variable6 = v6
        )
    }

}
