/*
 * Requests cart recommendations for a restaurant and delivery mode on the injected dispatcher. The
 * cart items are sent as one JSON string. A non-null reply becomes success, and a null reply or
 * any exception becomes the default error.
 */
package com.library.zomato.ordering.menucart.datafetcher

import app.menucart.network.OrderApi as CartAPIService
import core.base.data.json.gson.BaseGsonParser
import app.network.call.ApiClients
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.repo.OrderCustomErrorCodes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartRecommendationsDataFetcher(val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    BaseDataFetcher<GetRecommendationRequestBody, CartRecommendationsResponse>() {
    companion object {
        /**
         * Created lazily on first use and then shared by all instances.
         */
        private val apiService: CartAPIService by lazy {
            ApiClients.create(CartAPIService::class.java)
        }
    }

    override suspend fun getData(requestBody: GetRecommendationRequestBody): NetworkResource<out CartRecommendationsResponse> {
        return withContext(coroutineDispatcher) {
            try {
                apiService.getCartRecommendations(
                    requestBody.resId,
                    requestBody.deliveryMode,
                    BaseGsonParser.convertObjectToString(requestBody.cartInfo)
                )?.let {
                    NetworkResource.success(it)
                } ?: NetworkResource.error(OrderCustomErrorCodes.DEFAULT_ERROR)
            } catch (e: Exception) {
                // The exception is not logged here, so the caller sees only DEFAULT_ERROR.
                NetworkResource.error(OrderCustomErrorCodes.DEFAULT_ERROR)
            }
        }
    }
}
