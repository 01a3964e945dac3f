package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.zomato.commons.network.Resource

internal fun CartRepoImpl.handleRecommendationResponse(
    recommendation: NetworkResource<CartRecommendationsResponse>
) {
    // A null body maps to an error even when the status was success.
    val recommendationsResponse = recommendation.data
    if (recommendationsResponse != null) {
        recommendationsLiveData.value = Resource.Factory.success(recommendationsResponse)
    } else {
        recommendationsLiveData.value = Resource.Factory.error()
    }
}
