/*
 * Receives the reply to the resend request started by ProfileUpdateViewModel.fetch and posts it as
 * a Resource on that model's loginLiveData. On success, the user is saved through the SDK
 * communicator's saveUserDetails before success is posted. On failure, an error is posted carrying
 * the throwable's message.
 */
package app.profile.viewmodel

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.zomato.commons.network.Resource

class LoginDetailsCallback(
    val viewModel: ProfileUpdateViewModel
) : Callback<FWLoginDetails> {
    override fun onFailure(throwable: Throwable?) {
        viewModel.loginLiveData.value = Resource.error(throwable?.message)
    }
    override fun onSuccess(result: FWLoginDetails) {
        val loginData: FWLoginDetails = result
        val user = loginData.data?.user
        // Saving needs both user and id. If either is missing, success is still posted.
        if (user != null) {
            val userId = loginData.data?.id
            if (userId != null) {
                PrivoLiaSDK.saveUserDetails(userId, user)
            }
        }
        viewModel.loginLiveData.value = Resource.success(loginData)
    }
}
