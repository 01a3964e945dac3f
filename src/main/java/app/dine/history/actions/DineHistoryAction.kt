/*
 * Error-path actions for handleActionError; RetryAction holds the callback a retry click runs.
 */
package app.dine.history.actions

sealed class DineHistoryAction {
    class RetryAction(val retryClickHandler: () -> Unit) : DineHistoryAction()
}
