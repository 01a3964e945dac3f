/*
 * Inputs for a cancellation: the track id also tags tracking events.
 */
package app.payments.cancel

class CancelPaymentRequest(
    val trackId: String,
    val reasonCode: String
)
