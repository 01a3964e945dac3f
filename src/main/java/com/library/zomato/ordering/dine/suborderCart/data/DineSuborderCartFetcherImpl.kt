/*
 * Adapts DineApi to CartApi. Each method turns its string map into a form body with ZUtil's form
 * builder, posts it to one endpoint and returns the parsed response. As suspend functions they
 * must run in a coroutine, and service failures reach the caller.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import app.dine.common.DineApi
import app.dine.suborder.cart.presenter.CartApi
import com.library.zomato.ordering.utils.ZUtil

class DineSuborderCartFetcherImpl(private val service: DineApi) : CartApi {
    override suspend fun fetchSuborderCart(map: HashMap<String, String>): DineSuborderCartPageData =
        service.postReviewOrder(
            ZUtil.getFormBuilderFromHashMap(map).build()
        )

    override suspend fun placeOrder(map: Map<String, String>): DineSuborderCartPlaceOrderResponse =
        service.postSendOrder(
            ZUtil.getFormBuilderFromHashMap(map).build()
        )

    override suspend fun getTransactionStatus(map: HashMap<String, String>): DineCartPaymentStatusResponse =
        service.postTransactionStatus(
            ZUtil.getFormBuilderFromHashMap(map).build()
        )
}
