package app.client.main.foodatwork.auth

import com.application.zomato.privolia.home.FawAuthInfoManagerImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores the auth info that the endpoint answers and refreshes the observers with it; a failed or
 * empty answer clears the pending state so that the next refresh asks again.
 */
class PaymentCallback : Callback<LinkedAuthInfoImpl> {
    override fun onResponse(call: Call<LinkedAuthInfoImpl>, response: Response<LinkedAuthInfoImpl>) {
        val info = response.body()
        if (!response.isSuccessful || info == null) {
            FawAuthInfoManagerImpl.clearAuthInfo(false)
            return
        }
        FawAuthInfoManagerImpl.updateAuthInfoDetails(info.accessToken, info.clientId, info.uid, info.linkedState())
        FawAuthInfoManagerImpl.refreshAuthInfo()
    }

    override fun onFailure(call: Call<LinkedAuthInfoImpl>, t: Throwable) {
        FawAuthInfoManagerImpl.clearAuthInfo(false)
    }
}
