/*
 * Contract for the three cart operations: none returns a value, and each reports its outcome
 * through the callback it is given.
 */
package cart.api.client

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponse

interface CartApiCallbacks {

    /**
     * This callback is invariant and typed Any, unlike the two in-projected callbacks below.
     */
    fun getPaymentStatus(paymentId: String, callback: Callback<Any>)

    fun validateCartItems(body: ValidateCartItemRequestBody, callback: Callback<in ValidateCartItemsResponse>)

    fun createOrder(body: CreateOrderRequestBody, callback: Callback<in CreateOrderResponse>)
}
