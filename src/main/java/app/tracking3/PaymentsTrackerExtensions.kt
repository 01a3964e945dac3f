package app.tracking3

import app.ui.util2.r0
import payments.zomato.clientbridge.PaymentsTracker

/**
 * Sends a payments event through this tracker: the event name and up to four values, each left-out
 * or null value going out as "" (the same event that r0.a5 sends for Java callers).
 */
fun PaymentsTracker.trackPaymentEntity(
    eventName: String?,
    variable1: String? = null,
    variable2: String? = null,
    variable3: String? = null,
    variable4: String? = null
) {
    r0.a5(this, eventName ?: "", variable1, variable2, variable3, variable4, 0)
}
