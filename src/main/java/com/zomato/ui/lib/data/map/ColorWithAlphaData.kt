/*
 * Gson-mapped colour with a type, tint and alpha, plus an optional dark-mode type and tint.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only type and tint are required; alpha defaults to 0.0 and the dark pair to null when built from
 * Kotlin.
 */
data class ColorWithAlphaData(
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("tint")
    @Expose
    var tint: String?,
    @SerializedName("alpha")
    @Expose
    var alpha: Double? = 0.0,
    @SerializedName("dark_type")
    @Expose
    var darkType: String? = null,
    @SerializedName("dark_tint")
    @Expose
    var darkTint: String? = null
) : Serializable
