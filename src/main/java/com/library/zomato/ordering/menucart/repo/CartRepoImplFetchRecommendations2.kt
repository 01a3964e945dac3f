/*
 * Builds a recommendations request from the cart items, restaurant ID and order mode, fetches it,
 * then on the main thread posts either an error or the handled result to recommendationsLive.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.menucart.datafetcher.CartItemForRequest
import com.library.zomato.ordering.menucart.datafetcher.GetRecommendationRequestBody
import com.zomato.commons.network.Resource

internal suspend fun CartRepoImpl.fetchRecommendations(
    itemDetails: List<CartItemForRequest>
) {
    // Any flow that is not pickup is sent as delivery.
    val orderMode = if (isPickupFlow) {
        "pickup"
    } else {
        "delivery"
    }

    val params = GetRecommendationRequestBody(
        orderMode, resId.toString(), itemDetails
    )

    val response: NetworkResource<out CartRecommendationsResponse> =
        dataFetchers.cartRecommendationsDataFetcher.getData(params)

    launchOnMain {
        // Only SUCCESS goes on to handleRecommendationResponse; ERROR and LOADING both post an
        // error.
        if (response.status != NetworkResource.Status.SUCCESS) {
            recommendationsLive.value = Resource.Factory.error()
        } else {
            launchOnMain {
                handleRecommendationResponse(response)
            }
        }
    }
}
