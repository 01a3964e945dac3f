package com.application.zomato.routers.data

import androidx.annotation.Keep
import d.a.a.a.w0.api.SearchApi
import d.k.e.z.a
import d.k.e.z.c

@Keep
data class RedirectRequest (
    @c("redirect_params") @a  val redirectParams: Map<String, String>,
    @c("location") @a  val location: SearchApi.UrlConstants.LocationPostBody
)
