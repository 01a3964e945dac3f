/*
 * Declares the feed action contract: editing a review comment and sending a post action. Each
 * suspends and returns a Resource, so callers check for success or error instead of catching
 * exceptions.
 */
package com.library.zomato.ordering.feed.data.repo

import app.core.data.model.review.comment.edit.EditReviewCommentResponse
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionRequest
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionResponse
import com.zomato.commons.network.Resource

interface FeedActionRepo {
    suspend fun editCommentAction(
        text: String?,
        commentId: String?,
        reviewId: String?
    ): Resource<EditReviewCommentResponse>
    suspend fun performPostAction(action: FeedPostActionRequest?): Resource<FeedPostActionResponse>
}
