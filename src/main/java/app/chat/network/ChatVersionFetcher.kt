/*
 * Declares an asynchronous app-config fetch that reports its result through a callback.
 */
package app.chat.network

import app.config.response.AppConfigResponse
import app.callback3.Callback

interface ChatVersionFetcher {
    fun fetchChatVersion(callback: Callback<in AppConfigResponse>)
}
