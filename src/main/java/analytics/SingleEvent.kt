/*
 * Wraps a value that should be consumed once, e.g. a one-shot UI action.
 */
package analytics

open class SingleEvent<out T>(internal val content: T) {

    var handled = false

    /**
     * Returns content on the first call only and null on every call after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
