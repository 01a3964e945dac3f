/*
 * Turns the add-wallet response into a Resource in the repository's wallet LiveData. It tells a
 * failed call or an empty body apart from a server answer that refused the request.
 */
package app.creditline.callback

import app.api.model.ApiCallback
import retrofit2.Call as d
import retrofit2.Response as z
import payments.zomato.network.Resource
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

class WalletAddCallback(val repository: CreditLineRepository) : ApiCallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {
    override fun handleFailure(call: d<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, throwable: Throwable?) {
        repository.walletResult.value = Resource.error()
    }

    override fun handleResponse(call: d<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, response: z<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>) {
        val wallet = response.body()?.getAddWalletResponse()
        // c() reports whether the call succeeded
        if (response.isSuccessful && (wallet != null)) {
            // Success needs status exactly "success" and a non-null zWallet, which
            // WalletStateMapper relies on when it unwraps the wallet. Any other answer becomes an
            // error carrying the server's message, which may be null.
            if (wallet.getStatus()?.equals("success") == true &&
                    wallet.getzWallet() != null) {
                repository.walletResult.value = Resource.success(wallet)
            } else {
                repository.walletResult.value = Resource.error(wallet.message)
            }
        } else {
            // A failed HTTP call or a missing add-wallet response gives an error with no message.
            handleFailure(call, null)
        }
    }
}
