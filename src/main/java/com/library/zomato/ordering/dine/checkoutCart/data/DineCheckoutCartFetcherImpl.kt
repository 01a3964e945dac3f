/*
 * Implements CartApi over the injected DineApi. Each suspend call builds a request body from its
 * string map with ZUtil's form builder and returns the service's typed response as is. The three
 * calls share only the service and keep no state of their own, so they can be made in any order.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import app.dine.common.DineApi
import app.dine.checkoutcart.presentation.CartApi
import app.utils.ZUtil
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import java.util.HashMap

class DineCheckoutCartFetcherImpl(val service: DineApi) : CartApi {
    override suspend fun fetchCheckoutCart(map: HashMap<String, String>): DineCheckoutCartPageData {
        val body = ZUtil.getFormBuilderFromHashMap(map).build()
        return service.postCart(body)
    }

    override suspend fun getTransactionStatus(map: HashMap<String, String>): DineCartPaymentStatusResponse {
        val body = ZUtil.getFormBuilderFromHashMap(map).build()
        return service.postTransactionStatus(body)
    }

    override suspend fun makeOrder(map: HashMap<String, String>): DineCheckoutCartMakePaymentResponse {
        val body = ZUtil.getFormBuilderFromHashMap(map).build()
        return service.postMakePayment(body)
    }
}
