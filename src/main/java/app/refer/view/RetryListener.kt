package app.refer.view

/**
 * The form's host: closes the whole flow (the form's close button, or leaving after a failure).
 */
interface RetryListener {
    fun closeFlow()
}
