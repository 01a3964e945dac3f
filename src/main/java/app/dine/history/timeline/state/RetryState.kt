/*
 * Defines the retry states: a clickable retry that carries its callback, or loading.
 */
package app.dine.history.timeline.state

sealed class RetryState {
    class RetryClick(val retryClickHandler : ()->Unit) : RetryState()
    object Loading : RetryState()
}
