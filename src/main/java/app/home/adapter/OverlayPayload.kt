package app.home.adapter

/**
 * Payloads of the home list's load-more row (HomeResourceObserver): a shimmer while a filtered
 * list loads, and the failure of a filtered load with the server's message.
 */
sealed class OverlayPayload {
    class ShimmerPayload : OverlayPayload()

    class FilterErrorPayload(val message: String?) : OverlayPayload()
}
