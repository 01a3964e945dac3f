/*
 * Gson model of the deeplink API reply: whether the URL is valid, its app deeplink, and a
 * force-browser flag.
 */
package com.application.zomato.routers.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

@Keep
data class DeeplinkResponse (
    @c("valid_url") @a val isValidUrl: Boolean = false,
    @c("deeplink_url") @a val deeplinkUrl: String? = null,
    @c("force_browser") @a val forceBrowser: Boolean? = false
)
