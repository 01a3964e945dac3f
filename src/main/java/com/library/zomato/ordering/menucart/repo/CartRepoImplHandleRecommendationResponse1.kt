/*
 * Posts the recommendations payload to recommendationsLive as a success, or as an error when the
 * payload is null.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.zomato.commons.network.Resource

internal fun CartRepoImpl.handleRecommendationResponse(
    recommendation: NetworkResource<out CartRecommendationsResponse>
) {
    // Only the data is checked, not the status, so any non-null payload counts as success.
    val recommendationsResponse = recommendation.data
    if (recommendationsResponse != null) {
        recommendationsLive.value = Resource.Factory.success(recommendationsResponse)
    } else {
        recommendationsLive.value = Resource.Factory.error()
    }
}
