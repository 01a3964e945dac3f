package app.unread.api

import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Response
import user.api.UserApi

/**
 * Asks the server for the unread notification count with the version values. A reply without a
 * body is reported as a failure with no throwable.
 */
class UnreadCountRepository : UnreadCountCallback {

    override fun fetchUnreadCount(callback: Callback<UnreadCountResponse>) {
        ApiClients.create(UserApi::class.java)
            .getUnreadNotificationCount(NetworkUtils.getVersionMap())
            .enqueue(object : ApiCallback<UnreadCountResponse>() {
                override fun onFailureImpl(call: Call<UnreadCountResponse>, t: Throwable) {
                    callback.onFailure(t)
                }

                override fun onResponseImpl(call: Call<UnreadCountResponse>, response: Response<UnreadCountResponse>) {
                    val body = response.body()
                    if (body != null) callback.onSuccess(body) else callback.onFailure(null)
                }
            })
    }
}
