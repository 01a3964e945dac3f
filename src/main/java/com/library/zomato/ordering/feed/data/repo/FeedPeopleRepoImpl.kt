/*
 * Fetches top foodies and post likes by passing the start offset and id straight to the service
 * inside safeApiCall. It inherits comment editing and post actions from FeedActionRepoImpl, built
 * over the same service instance.
 */
package com.library.zomato.ordering.feed.data.repo

import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.util.safeApiCall

class FeedPeopleRepoImpl(
    private val apiService: FeedApiService
) : FeedActionRepoImpl(apiService), FeedPeopleRepo {
    override suspend fun fetchTopFoodies(start: Int, cityId: String?) =
        safeApiCall {
            apiService.getTopFoodies(start, cityId)
        }

    override suspend fun fetchAllLikes(start: Int, postId: String?) =
        safeApiCall {
            apiService.getAllLikes(start, postId)
        }
}
