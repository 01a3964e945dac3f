package com.zomato.ui.lib.data.ads.admob

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The payload of an ad of type "google": the id of the native ad unit to load.
 */
data class GoogleAdMobData(
    @Expose @SerializedName("ad_id") val adId: String? = null
) : Serializable
