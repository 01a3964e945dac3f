/*
 * Declares the suspending calls the suborder cart uses to load its page data, place an order and
 * check a payment transaction's status. Each call takes string key-value parameters and returns a
 * nullable response.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPlaceOrderResponse

interface CartApi {
    suspend fun fetchSuborderCart(queryParams: HashMap<String, String>): DineSuborderCartPageData?

    suspend fun placeOrder(params: Map<String, String>): DineSuborderCartPlaceOrderResponse?

    suspend fun getTransactionStatus(transactionStatusParams: HashMap<String, String>):
        DineCartPaymentStatusResponse?
}
