/*
 * Implements the feed actions by routing each request through safeApiCall, so a failed HTTP
 * status, an empty body or a thrown exception all come back as an error Resource. Post actions are
 * turned into a JSON string before sending, and comment edits add the app name and version
 * headers.
 */
package com.library.zomato.ordering.feed.data.repo

import app.callback3.ApiClient
import app.network.util.NetworkUtils
import app.core.data.model.review.comment.edit.EditReviewCommentResponse
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionRequest
import com.library.zomato.ordering.feed.data.network.util.safeApiCall
import com.zomato.commons.network.Resource
import com.google.gson.Gson as j

open class FeedActionRepoImpl(
    private val apiService: FeedApiService
) : FeedActionRepo {
    override suspend fun editCommentAction(
        text: String?,
        commentId: String?,
        reviewId: String?
    ): Resource<EditReviewCommentResponse> =
        safeApiCall {
            apiService.editReviewComment(
                appName = ApiClient.ApiEndpoints.APP_NAME,
                reviewId = reviewId,
                commentId = commentId,
                commentText = text,
                headers = NetworkUtils.getVersionMap()
            )
        }

    override suspend fun performPostAction(action: FeedPostActionRequest?) =
        safeApiCall {
            // Serializing inside the lambda means a Gson failure is also caught and returned as an
            // error; a null action becomes the JSON text null.
            val actionJson = j().toJson(action)
            apiService.feedPostAction(actionJson)
        }
}
