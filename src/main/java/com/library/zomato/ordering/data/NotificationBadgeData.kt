/*
 * Gson model for a badge entry with key, version and type strings, each null when the JSON omits
 * it.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationBadgeData(
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("version")
    @Expose
    val version: String?,
    @SerializedName("type")
    @Expose
    val type: String?
)
