package app.refer.view

/**
 * Called when the user asks to repeat a request that failed.
 */
interface RetryListener {
    fun onRetry()
}
