/*
 * Turns the cart fetch reply into the view model's cartResource, counting it as a success only for
 * a body whose status is "success".
 */
package app.cart.viewmodel

import app.network.call.ApiCallback
import app.payment.model.CartPaymentResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class CartFetchCallback(
    val viewModel: PaymentStatusViewModel
) : ApiCallback<CartPaymentResponse>() {

    override fun onResponseImpl(
        call: Call<CartPaymentResponse>,
        response: Response<CartPaymentResponse>
    ) {
        // A null body, any other status, or a call failure all post an error with no message; for
        // example, a body with status "failed" skips the early return and is posted as an error.
        response.body()?.let {
            if (it.status == "success") {
                viewModel.cartResource.value = Resource.success(it)
                return
            }
        }

        viewModel.cartResource.value = Resource.error()
    }

    override fun onFailureImpl(call: Call<CartPaymentResponse>, t: Throwable) {
        viewModel.cartResource.value = Resource.error()
    }
}
