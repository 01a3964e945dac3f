package app.network2

/**
 * Receives the errors of network work (image loads and the like) that are reported, not thrown.
 */
interface NetworkTag {
    fun handleError(e: Throwable)
}
