/*
 * Loads a post's details through safeApiCall with place tracking params attached, and inherits
 * comment editing and post actions from FeedActionRepoImpl.
 */
package com.library.zomato.ordering.feed.data.repo

import app.feed.tracking.PlaceTrackingParams
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.library.zomato.ordering.feed.data.network.util.safeApiCall
import com.zomato.commons.network.Resource

class FeedPostRepoImpl(
    private val apiService: FeedApiService
) : FeedActionRepoImpl(apiService), FeedPostRepo {
    override suspend fun fetchPostInfo(postId: String?) =
        safeApiCall {
            // The tracking params are built inside the lambda, so each request gets fresh values
            // and any exception while building them becomes an error Resource.
            apiService.getPostInfo(postId, PlaceTrackingParams.buildPlaceParams())
        }

    override suspend fun fetchPostMoreComments(count: Int): Resource<FeedAPIResponse> {
        return Resource.error()
    }
}
