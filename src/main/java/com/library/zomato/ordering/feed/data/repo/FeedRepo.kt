/*
 * Declares paged feed loading by start offset on top of the feed actions; create returns the
 * FeedRepoImpl that uses the given service.
 */
package com.library.zomato.ordering.feed.data.repo

import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.zomato.commons.network.Resource

interface FeedRepo : FeedActionRepo {

    suspend fun fetchData(start: Int): Resource<FeedAPIResponse>

    companion object {
        fun create(apiService: FeedApiService): FeedRepo {
            return FeedRepoImpl(apiService)
        }
    }
}
