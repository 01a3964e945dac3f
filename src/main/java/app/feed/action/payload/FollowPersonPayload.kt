/*
 * Immutable data class carrying a user id, follow flag and increment value.
 */
package app.feed.action.payload

data class FollowPersonPayload(
    val userId: String,
    val isFollowing: Boolean,
    val incrementValue: Int
)
