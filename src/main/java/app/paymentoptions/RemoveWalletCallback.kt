/*
 * Turns the remove-wallet call into a Resource on the repository's removeWalletResult: a
 * successful response with a body becomes success, anything else error.
 */
package app.paymentoptions

import app.api.model.ApiCallback
import payments.zomato.network.Resource
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import retrofit2.Call
import retrofit2.Response

class RemoveWalletCallback constructor(val repository: PaymentOptionsViewModel) : ApiCallback<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>() {
    override fun handleFailure(call: Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>, t: Throwable?) {
        repository.removeWalletResult.setValue(Resource.error())
    }

    override fun handleResponse(call: Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>, response: Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>) {
        // A successful status with no body is handled like a network failure, and handleFailure
        // gets a null throwable, so it must not rely on it.
        if (response.isSuccessful() && response.body() != null) {
            repository.removeWalletResult.setValue(Resource.success(response.body()!!))
        } else {
            handleFailure(call, null)
        }
    }
}
