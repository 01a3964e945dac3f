/*
 * A Gson model for a color given as a type and tint, with optional values under the dark_type and
 * dark_tint keys and a transparency. Only @Expose fields under these JSON keys are mapped.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ColorData(
        @SerializedName("type") @Expose
        public var type: String?,
        @SerializedName("tint") @Expose
        public var tint: String?,
        @SerializedName("dark_type") @Expose
        public var darkType: String? = null,
        @SerializedName("dark_tint") @Expose
        public var darkTint: String? = null,
        @SerializedName("transparency") @Expose
        public var transparency: Double? = 0.0
) : Serializable
