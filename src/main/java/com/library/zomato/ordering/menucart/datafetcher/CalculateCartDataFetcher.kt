/*
 * Sends a cart calculation request on the injected dispatcher and wraps the reply in a
 * NetworkResource. The request's form builder gets an optional postback field. Query params are
 * the version map merged with current location params, and headers come from PaymentHeaders. A
 * returned cart gets its item lists populated and is tagged with the request's order JSON before
 * it is returned as success. A missing reply, a missing cart or any exception yields the default
 * error.
 */
package com.library.zomato.ordering.menucart.datafetcher

import app.location.LocationController
import app.menucart.network.OrderApi as CartAPIService
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.payments.common.PaymentHeaders
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.repo.OrderCustomErrorCodes
import com.zomato.commons.logging.ZCrashLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches data from server
class CalculateCartDataFetcher(val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    BaseDataFetcher<CalculateCartRequestBody, CalculateCart>() {

    companion object {
        /**
         * Created eagerly once for the companion and shared by every instance.
         */
        private val apiService: CartAPIService = ApiClients.create(CartAPIService::class.java)
    }

    override suspend fun getData(requestBody: CalculateCartRequestBody): NetworkResource<out CalculateCart> {
        return withContext(ioDispatcher) {
            try {
                // This is the same builder object built below, so the postback field added here
                // ends up in the sent body.
                val builder = requestBody.formBuilder
                // A null or empty postback string leaves the form untouched.
                requestBody.postbackParams?.let {
                    if (requestBody.postbackParams.isNotEmpty()) {
                        builder.add("postback_params", requestBody.postbackParams)
                    }
                }
                val paramsMap: MutableMap<String, String> = NetworkUtils.getVersionMap()

                // Location params are added only when a location is available
                LocationController.getCurrentLocation()?.let {
                    // putAll overwrites any version-map key that a location param also uses.
                    paramsMap.putAll(it.locationParams)
                }

                val body = requestBody.formBuilder.build()

                val headers: Map<String, String> = PaymentHeaders.getHeaders()

                // A null reply and a reply with a null cart both fall through to DEFAULT_ERROR.
                return@withContext apiService.newCart(paramsMap, body, headers)?.cart?.let {
                    it.order.populateItemLists()
                    // Copies the request's order JSON onto the cart for callers.
                    it.orderJson = requestBody.orderJson
                    NetworkResource.success(it)
                } ?: NetworkResource.error(OrderCustomErrorCodes.DEFAULT_ERROR)

            } catch (e: Exception) {
                // Logged, then mapped to the same DEFAULT_ERROR, so callers cannot tell a failure
                // from an empty reply.
                ZCrashLogger.e(e)
                return@withContext NetworkResource.error(OrderCustomErrorCodes.DEFAULT_ERROR)
            }
        }
    }
}
