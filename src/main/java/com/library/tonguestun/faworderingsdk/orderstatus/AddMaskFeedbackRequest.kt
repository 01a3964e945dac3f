/*
 * Posts feedback text for the repository's current order and returns a Resource built from either
 * the network response or any exception thrown on the way.
 */
package com.library.tonguestun.faworderingsdk.orderstatus

import com.library.tonguestun.faworderingsdk.basecomponent.baserepo.NetworkResponseProcessor
import com.library.tonguestun.faworderingsdk.errors.ExceptionHandler
import app.order.model.TextIdData
import app.orderstatus.OrderStatusRepository
import com.zomato.commons.network.Resource

internal suspend fun OrderStatusRepository.addMaskFeedbackRequest(feedback: String): Resource<Any>? {
    var apiResponse: Resource<Any>?
    try {
        val data = TextIdData(orderId, feedback)
        apiResponse = NetworkResponseProcessor<Any>().processNetworkResponse(maskFeedbackFetcher.addFeedback(data))
    } catch (exception: Exception) {
        // Catching Exception here means a failed request still yields a Resource instead of
        // propagating to the caller.
        apiResponse = ExceptionHandler<Any>().handleException(exception)
    }

    return apiResponse
}
