/*
 * Base action listener notified, with no arguments, when retry is clicked.
 */
package app.action.listener

interface RetryListener : BaseActionListener{
    fun onRetryClicked()
}
