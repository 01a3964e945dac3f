/*
 * Receives the result of a profile update and reports it into the repository's
 * loginDetailsLiveData as a Resource.
 */
package app.pending.info

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.zomato.commons.network.Resource

class UserDetailsCallback(private val viewModel: PendingInfoRepository) : Callback<FWLoginDetails> {
    override fun onFailure(t1: Throwable?) {
        // A null throwable posts an error whose message is null.
        viewModel.loginDetailsLiveData.value = Resource.error(t1?.message)
    }

    /**
     * User details are saved only when both data and its user are present, and data.id must then
     * be non-null. Success is posted in every case.
     */
    override fun onSuccess(response: FWLoginDetails) {
        val details = response
        val data = details.data
        if (data != null) {
            val userDetails = data.user
            if (userDetails != null)
                PrivoLiaSDK.saveUserDetails(data.id!!, userDetails)
        }
        viewModel.loginDetailsLiveData.value = Resource.success(details)
    }
}
