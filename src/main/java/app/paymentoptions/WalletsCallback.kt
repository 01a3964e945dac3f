/*
 * Publishes the get-wallets response body on walletsResult as success, or as error otherwise.
 */
package app.paymentoptions

import app.api.model.ApiCallback
import payments.zomato.network.Resource
import payments.zomato.paymentkit.wallets.ZWalletWrapper
import retrofit2.Call
import retrofit2.Response

class WalletsCallback(val viewModel: PaymentOptionsViewModel) : ApiCallback<ZWalletWrapper.Container>() {

    override fun handleResponse(
            call: Call<ZWalletWrapper.Container>,
            response: Response<ZWalletWrapper.Container>
    ) {
        if (response.isSuccessful) {
            response.body()?.apply {
                // Success also needs walletWrapper and its walletContainers to be non-null, though
                // an empty container list still passes. Inside also, this still refers to the
                // response body, so the whole body is published, not just the containers.
                walletWrapper?.walletContainers?.also {
                    viewModel.walletsResult.value = Resource.success(this)
                    return
                }
            }
        }

        viewModel.walletsResult.value = Resource.error()
    }

    override fun handleFailure(
            call: Call<ZWalletWrapper.Container>,
            t: Throwable?
    ) {
        viewModel.walletsResult.value = Resource.error()
    }
}
