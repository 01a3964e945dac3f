/*
 * Defines the single error event, which carries a handler to run on retry.
 */
package app.dine.paymentstatus.contract

/**
 * Errors passed to [PaymentStatusViewContract.handleActionError].
 */
sealed class PaymentStatusEvent {
    class RetryEvent(val retryClickHandler: () -> Unit) : PaymentStatusEvent()
}
