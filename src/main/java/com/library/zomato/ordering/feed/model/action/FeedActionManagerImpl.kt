/*
 * Runs feed actions against the server and reports each outcome over the event bus. Each action
 * method builds a FeedPostActionRequest through perform, waits for the repo's suspend call, and
 * then publishes one payload event depending on isSuccess. Follow and like publish only on
 * success, while the two comment actions publish whether or not the call succeeded. updateComment
 * only calls the repo.
 */
package com.library.zomato.ordering.feed.model.action

import app.events.Event
import app.events.EventBusApi
import app.feed.action.FeedActionManager
import app.feed.action.FeedCommentKey
import app.feed.action.FeedFollowKey
import app.feed.action.FeedLikeKey
import app.feed.action.FeedRatingKey
import app.feed.action.payload.FollowPersonPayload
import app.feed.action.payload.LikePostPayload
import com.library.zomato.ordering.feed.data.network.model.FeedPostAction
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionParamsPostId
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionParamsUserId
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionRequest
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionResponse
import com.library.zomato.ordering.feed.data.repo.FeedActionRepo
import com.library.zomato.ordering.feed.model.action.payload.DeleteCommentPayload
import com.library.zomato.ordering.feed.model.action.payload.PostCommentPayload
import com.zomato.commons.network.Resource

/**
 * Sends each feed action through the repo's post-action call (the click types "follow"/"unfollow",
 * "like"/"unlike", "post_comment", "delete_comment") and publishes the result on the key that the
 * feed view models observe for it.
 */
class FeedActionManagerImpl(
    private val repo: FeedActionRepo,
    private val eventManager: EventBusApi
) : FeedActionManager {

    private suspend fun perform(type: String, params: Any?): Resource<FeedPostActionResponse> =
        repo.performPostAction(FeedPostActionRequest(FeedPostAction(type, params)))

    /**
     * Both layers must agree: a SUCCESS resource whose body status is missing or is not "success"
     * counts as a failure.
     */
    private fun Resource<FeedPostActionResponse>.isSuccess() =
        status == Resource.Status.SUCCESS && data?.status == SUCCESS

    override suspend fun followPerson(userId: String, isFollowing: Boolean) {
        val result = perform(if (isFollowing) "follow" else "unfollow", FeedPostActionParamsUserId(userId))
        if (result.isSuccess()) {
            eventManager.publish(Event(FeedRatingKey, FollowPersonPayload(userId, isFollowing, if (isFollowing) 1 else -1)))
        }
    }

    override suspend fun addComment(postId: String?, reviewId: String?, text: String?) {
        val result = perform("post_comment", mapOf("post_id" to postId, "review_id" to reviewId, "comment" to text))
        // The comment id is the id of the first action in the response; without one it falls back
        // to the review id, and to an empty string when that is null too.
        val commentId = result.data?.actions?.firstOrNull()?.id?.toString() ?: reviewId.orEmpty()
        // 3 is a posted comment, 2 one that failed to post (a local one waits as 1).
        eventManager.publish(Event(FeedLikeKey, PostCommentPayload(commentId, reviewId.orEmpty(), if (result.isSuccess()) 3 else 2)))
    }

    override suspend fun removeComment(commentId: String, reviewId: String) {
        val result = perform("delete_comment", mapOf("comment_id" to commentId, "review_id" to reviewId))
        // The event goes out whatever the result, so observers always hear back about a delete.
        eventManager.publish(Event(FeedFollowKey, DeleteCommentPayload(commentId, reviewId, if (result.isSuccess()) SUCCESS else FAILED)))
    }

    override suspend fun likePost(postId: String?, isLiked: Boolean) {
        val result = perform(if (isLiked) "like" else "unlike", FeedPostActionParamsPostId(postId))
        // A null post id still sends the request, but no event goes out for it.
        if (postId != null && result.isSuccess()) {
            eventManager.publish(Event(FeedCommentKey, LikePostPayload(postId, isLiked, if (isLiked) 1 else -1)))
        }
    }

    override suspend fun updateComment(text: String?, commentId: String?, reviewId: String?) {
        // The repo's result is not examined, and no event is published for an edit.
        repo.editCommentAction(text, commentId, reviewId)
    }

    private companion object {
        const val SUCCESS = "success"
        const val FAILED = "failed"
    }
}
