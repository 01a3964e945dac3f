/*
 * Immutable data class carrying a post id, like flag and increment value.
 */
package app.feed.action.payload

data class LikePostPayload(
    val postId: String,
    val isLiked: Boolean,
    val incrementValue: Int
)
