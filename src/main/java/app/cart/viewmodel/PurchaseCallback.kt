/*
 * Posts the purchase reply to the view model's purchaseResource.
 */
package app.cart.viewmodel

import app.network.call.ApiCallback
import app.payment.model.PaymentPlaceOrderResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class PurchaseCallback(
    val viewModel: PaymentStatusViewModel
) : ApiCallback<PaymentPlaceOrderResponse>() {

    override fun onResponseImpl(
        call: Call<PaymentPlaceOrderResponse>,
        response: Response<PaymentPlaceOrderResponse>
    ) {
        // Any non-null body is posted as a success, even one whose status reports failure. A null
        // body, which Retrofit gives for non-2xx replies, and a call failure both post an error
        // without data.
        response.body()?.let {
            viewModel.purchaseResource.value = Resource.success(it)
        } ?: kotlin.run {
            viewModel.purchaseResource.value = Resource.error()
        }
    }

    override fun onFailureImpl(call: Call<PaymentPlaceOrderResponse>, t: Throwable) {
        viewModel.purchaseResource.value = Resource.error()
    }
}
