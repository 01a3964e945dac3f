package app.network.http

import app.callback3.ApiClient

/**
 * The HTTP settings that callers outside the API client read: the client id the app sends with
 * its calls (the one of ApiClient's configuration).
 */
object HttpManager {

    @JvmStatic
    fun getClientId(): String = ApiClient.config.clientId
}
