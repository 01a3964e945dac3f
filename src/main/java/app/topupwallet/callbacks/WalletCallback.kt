/*
 * Posts the outcome of the recharge-initiation request to the repository's walletResult, which the
 * view model's walletRequestActive mapping turns into submit and message state. Success needs a
 * successful HTTP status and a non-null data field in the body.
 */
package app.topupwallet.callbacks

import app.api.model.ApiCallback
import app.api.model.ApiResponse2
import app.rechargeorder.RechargeOrderResponse
import retrofit2.Call
import retrofit2.Response
import payments.zomato.network.Resource

class WalletCallback(private val repository: TopUpRepository) :
        ApiCallback<ApiResponse2<RechargeOrderResponse>>() {

    override fun handleFailure(
            call: Call<ApiResponse2<RechargeOrderResponse>>,
            t: Throwable?
    ) {
        repository.walletResult.value = Resource.error<RechargeOrderResponse>()
    }

    override fun handleResponse(
            call: Call<ApiResponse2<RechargeOrderResponse>>,
            response: Response<ApiResponse2<RechargeOrderResponse>>
    ) {
        val rechargeOrderResponse = response.body()?.data
        if (response.isSuccessful && rechargeOrderResponse!= null) {
            repository.walletResult.value =
                    Resource.success(rechargeOrderResponse)
        } else {
            // Any unusable reply goes through handleFailure with no Throwable, so it ends in the
            // same error Resource as a transport failure.
            handleFailure(call, null)
        }
    }
}
