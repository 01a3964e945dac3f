/*
 * Publishes the outcome of the remove_user_vpa call on removeUpiResult.
 */
package app.paymentoptions

import app.api.model.ApiCallback
import payments.zomato.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import retrofit2.Call
import retrofit2.Response

class RemoveUpiCallback(
        val viewModel: PaymentOptionsViewModel
) : ApiCallback<GSONGenericResponseObject.GsonGenericResponseContainer>() {

    override fun handleResponse(
            call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
            response: Response<GSONGenericResponseObject.GsonGenericResponseContainer>
    ) {
        // Only a 2xx status with a non-null body counts as success; the return skips the fallback
        // below.
        if (response.isSuccessful) {
            response.body()?.apply {
                viewModel.removeUpiResult.value = Resource.success(this)
                return
            }
        }

        // Non-2xx or empty responses reuse handleFailure with a null throwable, so error is
        // written in one place.
        handleFailure(call, null)
    }

    override fun handleFailure(
            call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
            t: Throwable?
    ) {
        viewModel.removeUpiResult.value = Resource.error()
    }
}
