package app.home.adapter

/**
 * Payloads of the home list's load-more row (HomeResourceObserver): a shimmer while a filtered
 * list loads, and the failure of a filtered load with the server's message.
 */
sealed class OverlayPayload {
    /** [backgroundColor]: the page colour behind the shimmer (the search list passes its own). */
    class ShimmerPayload(val backgroundColor: Int? = null) : OverlayPayload()

    class FilterErrorPayload(val message: String?) : OverlayPayload()
}
