/*
 * Turns the payment-methods call into a success or error Resource on the view model's
 * paymentMethodsResult.
 */
package app.paymentoptions

import app.payments.model3.SectionList
import app.api.model.ApiCallback
import app.api.model.ApiResponse2 as ApiResponse
import payments.zomato.network.Resource
import retrofit2.Call
import retrofit2.Response

class PaymentMethodsCallback(
    val viewModel: PaymentOptionsViewModel
) : ApiCallback<ApiResponse<SectionList>>() {

    override fun handleResponse(
        call: Call<ApiResponse<SectionList>>,
        response: Response<ApiResponse<SectionList>>
    ) {
        // Success needs both a 2xx status and a non-null body, and the return skips the error
        // line; a 2xx response with no body still ends as error.
        if (response.isSuccessful) {
            response.body()?.let {
                viewModel.paymentMethodsResult.value = Resource.success(it)
                return
            }
        }

        viewModel.paymentMethodsResult.value = Resource.error()
    }

    override fun handleFailure(call: Call<ApiResponse<SectionList>>, t: Throwable?) {
        viewModel.paymentMethodsResult.value = Resource.error()
    }
}
