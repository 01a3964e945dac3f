/*
 * Gson model of a foreground tracking payload: id, type, an Int foregroundTracking value, a Long
 * ttl and a list of Channel. Every field is nullable and defaults to null, so missing JSON keys
 * leave nulls.
 */
package com.library.zomato.ordering.foreground

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ForegroundTrackingData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("foregroundTracking")
    @Expose
    val foregroundTracking: Int? = null,
    @SerializedName("ttl")
    @Expose
    val ttl: Long? = null,
    @SerializedName("channels")
    @Expose
    val channels: ArrayList<Channel>? = null
) : Serializable
