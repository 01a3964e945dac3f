/*
 * Writes the order placement outcome into placeOrderResult. Failure carries the throwable's
 * message; success first clears the last initiated order and then publishes the response.
 */
package app.cart.observers

import com.zomato.commons.network.Resource
import app.callback3.Callback

class CreateOrderCallback(private val viewModel: CartPaymentViewModel) : Callback<Any> {
    override fun onFailure(throwable: Throwable?) {
        viewModel.placeOrderResult.value = Resource.error(throwable?.message)
    }

    override fun onSuccess(response: Any) {
        viewModel.clearLastInitiatedOrder()
        viewModel.placeOrderResult.value = Resource.success(response)
    }
}
