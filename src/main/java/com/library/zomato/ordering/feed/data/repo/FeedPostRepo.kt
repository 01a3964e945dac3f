/*
 * Declares post detail loading and a more-comments fetch alongside the feed actions; create
 * returns a FeedPostRepoImpl over the given service, so callers need not name the implementation.
 */
package com.library.zomato.ordering.feed.data.repo

import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.zomato.commons.network.Resource

interface FeedPostRepo: FeedActionRepo {
    suspend fun fetchPostInfo(postId: String?): Resource<FeedAPIResponse>

    suspend fun fetchPostMoreComments(count: Int): Resource<FeedAPIResponse>

    companion object {
        fun create(apiService: FeedApiService): FeedPostRepo {
            return FeedPostRepoImpl(apiService)
        }
    }
}
