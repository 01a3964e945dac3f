/*
 * Extends the people-feed view model for a single post: it loads, refreshes and pages a post's
 * details and comments through FeedPostRepo, using the inherited loadFirstPage, refresh and
 * loadMore helpers. Posting a comment first pushes a locally curated comment item to updatedItems,
 * then hands the call to the parent.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.events.EventBusApi
import app.feed.action.FeedActionManager
import app.feed.action.payload.FeedActionPayload
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.data.events.ReviewEventBus
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedPostRepo
import kotlinx.coroutines.CoroutineDispatcher

class FeedPostViewModel(
    private val repo: FeedPostRepo,
    feedDataCurator: FeedDataCurator,
    eventManager: EventBusApi,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewEventBus,
    networkCoroutineContext: CoroutineDispatcher
) : PeopleFeedViewModel(
    feedDataCurator,
    eventManager,
    feedActionManager,
    reviewUserActionObservable,
    networkCoroutineContext
) {

    /**
     * Null arguments become empty strings for the curator, while the parent still receives the
     * original, possibly null, values.
     */
    override fun postComment(postId: String?, commentText: String?, commentId: String?) {
        val data = feedDataCurator.curateCommentData(commentText.orEmpty(), commentId.orEmpty(), postId.orEmpty())
        updatedItems.postValue(data)
        super.postComment(postId, commentText, commentId)
    }

    override fun showPostDialog(postId: String?, comment: String?, reviewId: String?) {
        // Delegates to the parent's postComment, passing reviewId as the comment id; no curated
        // item is posted from here.
        super.postComment(postId, comment, reviewId)
    }


    fun onViewMoreButtonClicked() {
        // An empty payload is posted to deleteEvents before the next page is requested from the
        // current pageStart.
        deleteEvents.postValue(
            object : FeedActionPayload {}
        )

        loadMore {
            repo.fetchPostMoreComments(pageStart)
        }
    }

    fun fetchPostDetails(postId: String) {
        loadFirstPage {
            repo.fetchPostInfo(postId)
        }
    }

    fun refreshPostDetails(postId: String) {
        refresh {
            repo.fetchPostInfo(postId)
        }
    }

}
