/*
 * A view that shows toasts and reflects like or follow state changes.
 */
package app.feed.view

interface FeedPostView {
    /**
     * title and action default to empty strings, so callers can pass only the message.
     */
    fun showToast(message: String, title: String = "", action: String = "")
    fun showLikeChanged(reviewId: String, state: Boolean?)
    fun showFollowChanged(userId: String, state: Boolean?)
}
