/*
 * Gson model of a redirect reply holding one nullable deeplink string, read from the deeplink key.
 */
package com.application.zomato.routers.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

@Keep
data class RedirectResponse(
    @c("deeplink") @a val deeplink: String? = null
)
