/*
 * Loads the payment status page by turning a string map into a form request body and posting it
 * through the dine API.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import app.dine.common.DineApi
import app.dine.paymentstatus.contract.PageDataFetcher
import app.utils.ZUtil

class DinePaymentStatusFetcherImpl(private val service: DineApi) : PageDataFetcher {

    /**
     * ZUtil builds the body from params, and the return type is whatever postPaymentStatusPage
     * yields.
     */
    override suspend fun fetchPageData(params: Map<String, String>) =
        service.postPaymentStatusPage(ZUtil.getFormBuilderFromHashMap(params).build())
}
