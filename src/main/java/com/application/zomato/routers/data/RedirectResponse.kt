package com.application.zomato.routers.data

import androidx.annotation.Keep
import d.k.e.z.a
import d.k.e.z.c

@Keep
data class RedirectResponse(
    @c("deeplink") @a val deeplink: String? = null
)
