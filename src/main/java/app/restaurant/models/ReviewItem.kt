package app.restaurant.models

/**
 * A clickable image row (a CTL card of the events list or a restaurant page): the image to show
 * and the deeplink its click opens. Both are nullable, so callers handle a missing one.
 */
interface ReviewItem {
    val imageUrl: String?
    val deeplink: String?
}
