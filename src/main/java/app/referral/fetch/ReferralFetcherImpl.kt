/*
 * Starts the referral request asynchronously through the API and adapts the network callback's
 * success and error hooks onto the caller's generic callback. The caller's callback is wrapped
 * once per request, so concurrent fetches each report to their own caller.
 */
package app.referral.fetch

import app.callback3.Callback
import app.referral.network.ReferralApi
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse

class ReferralFetcherImpl(private val qrCodeService: ReferralApi) : ReferralFetcher {

    override fun fetchReferral(userId: String?, callBack: Callback<in ReferFriendsResponse>) {
        qrCodeService.getReferral(userId).enqueue(ReferralCallback(callBack))
    }

    private class ReferralCallback(private val callback: Callback<in ReferFriendsResponse>) : RetrofitCallback<ReferFriendsResponse>() {

        override fun onSuccess(response: ReferFriendsResponse) {
            callback.onSuccess(response)
        }

        /**
         * The error, which may be null, is passed through unchanged as a failure.
         */
        override fun onError(error: Throwable?) {
            callback.onFailure(error)
        }
    }
}
