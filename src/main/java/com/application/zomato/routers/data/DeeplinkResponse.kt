package com.application.zomato.routers.data

import androidx.annotation.Keep
import d.k.e.z.a
import d.k.e.z.c

@Keep
data class DeeplinkResponse (
    @c("valid_url") @a val isValidUrl: Boolean = false,
    @c("deeplink_url") @a val deeplinkUrl: String? = null,
    @c("force_browser") @a val forceBrowser: Boolean? = false
)
