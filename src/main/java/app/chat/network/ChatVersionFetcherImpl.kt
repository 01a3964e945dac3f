/*
 * Requests app config from the order API using a stored chat version string, and passes the result
 * to a callback supplied by the caller. The constructor creates the API service and a query map,
 * and adds the current network type to that map once. Every fetch reuses the map, so network_type
 * reflects the state at construction, not at call time. ChatVersionCallback adapts the API
 * callback to Callback and reports an empty body as a failure.
 */
package app.chat.network

import app.chat.ChatPrefs
import app.config.response.AppConfigResponse
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.order.actions.OrderApi
import app.resources3.SharedPrefs
import com.library.zomato.ordering.common.OrderSDK
import retrofit2.Call
import retrofit2.Response

class ChatVersionFetcherImpl : ChatVersionFetcher {

    private val service = ApiClients.create(OrderApi::class.java)
    private val versionMap = NetworkUtils.getVersionMap()

    init {
        val sdkConfig = OrderSDK.getInstance()
        val networkType = NetworkUtils.getNetworkTypeName(sdkConfig.context)
        versionMap["network_type"] = networkType
    }

    override fun fetchChatVersion(callback: Callback<in AppConfigResponse>) {
        // ChatPrefs.getChatVersion() is passed as the fallback for the ota_chat_version
        // preference.
        val versionString = SharedPrefs.getString("ota_chat_version", ChatPrefs.getChatVersion())
        service.getAppConfig(versionString, versionMap).enqueue(ChatVersionCallback(callback))
    }

    class ChatVersionCallback(private val callback: Callback<in AppConfigResponse>): ApiCallback<AppConfigResponse>() {
        override fun onFailureImpl(call: Call<AppConfigResponse>, t: Throwable) {
            callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<AppConfigResponse>, response: Response<AppConfigResponse>) {
            val body = response.body()
            if (body != null) {
                callback.onSuccess(body)
            } else {
                // A null body reaches the caller as onFailure(null), so callers must accept a null
                // throwable.
                callback.onFailure(null)
            }
        }

    }

}
