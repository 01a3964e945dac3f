/*
 * Declares retry, dismiss and refresh actions for a screen.
 */
package app.zalvorix

interface ScreenActions {
    fun onRetry()
    fun onDismiss()
    fun onRefresh()
}
