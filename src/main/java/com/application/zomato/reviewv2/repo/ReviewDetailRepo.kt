/*
 * Loads a review and pages through its comments using FeedApiService. Each call is wrapped in
 * safeApiCall, so its result comes back as a Resource, and each request carries the version map
 * from NetworkUtils.
 */
package com.application.zomato.reviewv2.repo

import app.network.util.NetworkUtils
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.library.zomato.ordering.feed.data.network.util.safeApiCall
import com.library.zomato.ordering.feed.data.repo.FeedActionRepoImpl
import com.library.zomato.ordering.feed.data.repo.FeedPostRepo
import com.zomato.commons.network.Resource

class ReviewDetailRepo(private val apiService: FeedApiService, private val postId: String) :
    FeedActionRepoImpl(apiService), FeedPostRepo {

    override suspend fun fetchPostInfo(postId: String?): Resource<FeedAPIResponse> {
        return safeApiCall {
            val map = NetworkUtils.getVersionMap()
            // A null postId is sent as an empty string.
            apiService.getReview(postId.orEmpty(), map)
        }
    }

    override suspend fun fetchPostMoreComments(start: Int): Resource<FeedAPIResponse> {
        return safeApiCall {
            val map = NetworkUtils.getVersionMap()
            // Paging uses the postId given to the constructor, not the one passed to
            // fetchPostInfo.
            apiService.getMoreReviewComments(postId, start, map)
        }
    }
}
