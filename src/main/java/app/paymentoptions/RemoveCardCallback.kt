/*
 * Publishes the outcome of the remove_card call on removeCardResult as success or error.
 */
package app.paymentoptions

import app.api.model.ApiCallback
import app.api.model.ApiResponse2 as ApiResponse
import payments.zomato.network.Resource
import payments.zomato.paymentkit.cards.response.CardResponse
import retrofit2.Call
import retrofit2.Response

class RemoveCardCallback(
        val viewModel: PaymentOptionsViewModel
) : ApiCallback<ApiResponse<CardResponse>>() {

    override fun handleResponse(call: Call<ApiResponse<CardResponse>>, response: Response<ApiResponse<CardResponse>>) {
        // Only a 2xx status with a non-null body counts as success, and that body becomes the
        // payload; anything else, including a network failure, sets error.
        if (response.isSuccessful) {
            response.body()?.apply {
                viewModel.removeCardResult.value = Resource.success(this)
                return
            }
        }

        viewModel.removeCardResult.value = Resource.error()
    }

    override fun handleFailure(call: Call<ApiResponse<CardResponse>>, t: Throwable?) {
        viewModel.removeCardResult.value = Resource.error()
    }
}
