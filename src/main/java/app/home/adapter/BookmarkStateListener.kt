/*
 * Callback that reports a restaurant's new bookmark state together with the click event type.
 */
package app.home.adapter

interface BookmarkStateListener {
    fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        restaurantId: Int,
        restaurantData: Any?,
        clickEventType: String
    )
}
