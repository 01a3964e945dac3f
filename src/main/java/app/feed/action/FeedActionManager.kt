/*
 * Declares the suspend operations for following, commenting and liking. A companion factory builds
 * an implementation from a repo and an event bus.
 */
package app.feed.action

import app.events.EventBusApi
import com.library.zomato.ordering.feed.data.repo.FeedActionRepo
import com.library.zomato.ordering.feed.model.action.FeedActionManagerImpl

interface FeedActionManager {

    companion object factory {
        /**
         * Returns FeedActionManagerImpl typed as the interface, so callers only see these suspend
         * methods.
         */
        fun create(repo: FeedActionRepo, eventManager: EventBusApi) : FeedActionManager {
            return FeedActionManagerImpl(repo, eventManager)
        }
    }

    suspend fun followPerson(userId: String, isFollowing: Boolean)
    suspend fun addComment(postId: String?, reviewId: String?, text: String?)
    suspend fun removeComment(commentId: String, reviewId: String)
    suspend fun likePost(postId: String?, isLiked: Boolean)
    suspend fun updateComment(text: String?, commentId: String?, reviewId: String?)

}
