/*
 * Gson request body that pairs string redirect parameters with a location body, under the
 * redirect_params and location keys.
 */
package com.application.zomato.routers.data

import androidx.annotation.Keep
import d.a.a.a.w0.api.SearchApi
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

@Keep
data class RedirectRequest (
    @c("redirect_params") @a  val redirectParams: Map<String, String>,
    @c("location") @a  val location: SearchApi.UrlConstants.LocationPostBody
)
