package app.zalvorix

/**
 * Implemented by screens that can be refreshed.
 */
interface Refreshable {
    /**
     * Trigger a refresh.
     */
    fun refresh()
}
