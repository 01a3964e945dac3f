/*
 * Declares the suspending network calls for the dine checkout cart: loading the cart page, placing
 * an order and reading a transaction's payment status, each taking string key-value parameters.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartMakePaymentResponse
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse

import java.util.HashMap

interface CartApi {
    suspend fun fetchCheckoutCart(params: HashMap<String, String>): DineCheckoutCartPageData

    suspend fun makeOrder(params: HashMap<String, String>): DineCheckoutCartMakePaymentResponse

    suspend fun getTransactionStatus(body: HashMap<String,String>): DineCartPaymentStatusResponse
}
