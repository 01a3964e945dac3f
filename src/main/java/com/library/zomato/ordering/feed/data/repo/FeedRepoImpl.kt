/*
 * Loads a feed page from the start offset with place tracking params built per request, wrapped by
 * safeApiCall so failures return an error Resource.
 */
package com.library.zomato.ordering.feed.data.repo

import app.feed.tracking.PlaceTrackingParams
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.network.util.safeApiCall

class FeedRepoImpl(
    private val apiService: FeedApiService
) : FeedActionRepoImpl(apiService), FeedRepo {

    override suspend fun fetchData(start: Int) =
        safeApiCall {
            apiService.fetchFeed(start, PlaceTrackingParams.buildPlaceParams())
        }
}
