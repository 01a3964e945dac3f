/*
 * Gson-mapped pair of a channel name and optional path, Serializable so it can travel inside
 * InitModel intent extras.
 */
package com.library.zomato.ordering.foreground

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Channel (
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("path")
    @Expose
    val path: String? = null
): Serializable
