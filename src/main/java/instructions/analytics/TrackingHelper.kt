/*
 * Builds and posts analytics events through JumboFacade. sendTrackingEvent fills an AnalyticsEvent
 * builder with an event name and eight positional variables. The named track methods fix the event
 * key and map their arguments onto those positions. Any variable a caller leaves out is sent as an
 * empty string.
 */
package instructions.analytics

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade

object TrackingHelper {
    internal fun sendTrackingEvent(
        eventKey: String? = "",
        variable1: String? = "",
        variable2: String? = "",
        variable3: String? = "",
        variable4: String? = "",
        variable5: String? = "",
        variable6: String? = "",
        variable7: String? = "",
        variable8: String? = ""
    ) {
        // Variables 1 to 6 are builder properties, while 7 and 8 are set by index through
        // putVariable. Each slot is filled on every call, so an event carries all eight variables.
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = eventKey
        builder.variable1 = variable1
        builder.variable2 = variable2
        builder.variable3 = variable3
        builder.variable4 = variable4
        builder.variable5 = variable5
        builder.variable6 = variable6
        builder.putVariable(7, variable7)
        builder.putVariable(8, variable8)
        // The second argument is passed as an empty string on every call from this helper.
        JumboFacade.postEvent(builder.build(), "")
    }

    internal fun trackOpPopupTapped(
        userState: String?,
        source: String?,
        product: String?,
        paymentOption: String?
    ) {
        // Slot 1 is sent as null rather than the default empty string, and slots 5 to 8 are left
        // at "".
        sendTrackingEvent(
            eventKey = "O2CrystalOnlyAvailableOnOPPopupTapped",
            variable1 = null,
            variable2 = source,
            variable3 = product,
            variable4 = paymentOption
        )
    }

    // Where the payment instructions were entered from (the order's tab, its restaurant, the page) and what was tapped
    internal fun trackPaymentInstructionEntryPoint(
        tabId: String?,
        resId: String?,
        source: String?,
        action: String?
    ) {
        sendTrackingEvent(
            eventKey = "O2PaymentInstructionEntryPointTapped",
            variable1 = tabId,
            variable2 = resId,
            variable3 = source,
            variable4 = action
        )
    }
}
