/*
 * Implements the cart callback contract over the Retrofit service: each operation builds a Call,
 * enqueues it, and wraps the caller's callback in a private RetrofitCallback subclass that maps
 * onError to onFailure and passes onSuccess straight through. Only the injected service is held,
 * so the operations share no state and their requests may overlap.
 */
package cart.api.client

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class CartRepository constructor(val createOrderService: CartApiService) : CartApiCallbacks {

    override fun validateCartItems(body: ValidateCartItemRequestBody, callback: Callback<in ValidateCartItemsResponse>) {
        val call = createOrderService.validateCartItems(body)
        // The request is enqueued and the result is delivered only to the wrapped callback.
        call.enqueue(ValidateCartCallback(callback))
    }

    /**
     * Each wrapper holds the caller's callback until the request finishes and adds no mapping, so
     * responses reach the caller unchanged.
     */
    private class ValidateCartCallback(val callback: Callback<in ValidateCartItemsResponse>) : RetrofitCallback<ValidateCartItemsResponse>() {
        override fun onError(t: Throwable) {
            callback.onFailure(t)
        }

        override fun onSuccess(response: ValidateCartItemsResponse) {
            callback.onSuccess(response)
        }

    }

    /**
     * The status is delivered as Any, so the caller must inspect or cast it; it is not parsed into
     * PaymentStatusResponse here.
     */
    override fun getPaymentStatus(paymentId: String, callback: Callback<Any>) {
        val call = createOrderService.getPaymentStatus(paymentId)
        call.enqueue(PaymentStatusCallback(callback))
    }

    private class PaymentStatusCallback(val callback: Callback<Any>) : RetrofitCallback<Any>() {
        override fun onError(t: Throwable) {
            callback.onFailure(t)
        }

        override fun onSuccess(response: Any) {
            callback.onSuccess(response)
        }
    }

    override fun createOrder(body: CreateOrderRequestBody, callback: Callback<in CreateOrderResponse>) {
        val call = createOrderService.createOrder(body)
        call.enqueue(CreateOrderCallback(callback))
    }

    private class CreateOrderCallback(val callback: Callback<in CreateOrderResponse>) : RetrofitCallback<CreateOrderResponse>() {

        override fun onError(t: Throwable) {
            callback.onFailure(t)
        }

        override fun onSuccess(response: CreateOrderResponse) {
            callback.onSuccess(response)
        }
    }

}
