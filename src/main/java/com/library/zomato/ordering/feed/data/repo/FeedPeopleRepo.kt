/*
 * Declares paged people lists (top foodies for a city and users who liked a post) on top of the
 * feed actions; create returns a FeedPeopleRepoImpl backed by the given service.
 */
package com.library.zomato.ordering.feed.data.repo

import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.zomato.commons.network.Resource

interface FeedPeopleRepo: FeedActionRepo {

    suspend fun fetchTopFoodies(start: Int, cityId: String?): Resource<FeedAPIResponse>

    suspend fun fetchAllLikes(start: Int, postId: String?): Resource<FeedAPIResponse>

    companion object {
        fun create(apiService: FeedApiService): FeedPeopleRepo {
            return FeedPeopleRepoImpl(apiService)
        }
    }
}
