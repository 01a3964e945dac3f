/*
 * Page error states, each holding a retry handler; MessageError also takes a message.
 */
package app.dine.checkoutcart.presentation

sealed class ErrorState {
    class RetryOnlyError(val retryClickHandler: () -> Unit) : ErrorState()
    class MessageError(msg: String, val retryClickHandler: () -> Unit) : ErrorState()
}
