/*
 * Fetches referral data for a possibly null user id, reporting the outcome through a callback.
 */
package app.referral.fetch

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse

interface ReferralFetcher {
    fun fetchReferral(userId: String?, callBack: Callback<in ReferFriendsResponse>)
}
