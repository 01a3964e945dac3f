/*
 * Sends a make-online-order request through an OrderApi client that is created lazily, and wraps
 * the outcome in a NetworkResource. getData runs on the injected dispatcher, which is
 * Dispatchers.Default unless one is given. It passes the request map along with a new random UUID.
 * It returns success only when the reply carries a makeOnlineOrderResponse.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import app.menucart.network.OrderApi as CartAPIService
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.repo.OrderCustomErrorCodes
import com.library.zomato.ordering.utils.ZUtil
import app.network.call.ApiClients
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MakeOrderDataFetcher(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseDataFetcher<MakeOrderRequestBody, MakeOnlineOrderResponse?>() {

    override suspend fun getData(requestBody: MakeOrderRequestBody): NetworkResource<MakeOnlineOrderResponse?> {
        return withContext(coroutineDispatcher) {
            // Any failure, including a missing response, is reported as the default error
            try {
                val response =
                    apiService.makeOnlineOrder(requestBody.map, ZUtil.getRandomUUID())?.makeOnlineOrderResponse
                if (response != null) {
                    NetworkResource.success(response)
                } else {
                    NetworkResource
                        .error(OrderCustomErrorCodes.DEFAULT_ERROR)
                }
            } catch (e: Exception) {
                NetworkResource.error(OrderCustomErrorCodes.DEFAULT_ERROR)
            }
        }
    }

    companion object {
        /**
         * One client is shared by all instances and is created on first use.
         */
        private val apiService by lazy {
            ApiClients.create(CartAPIService::class.java)
        }
    }
}
