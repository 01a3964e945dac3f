/*
 * A Gson model like ColorData, but with an alpha value under the alpha key instead of
 * transparency. Type and tint must be passed explicitly, while the other fields have defaults.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ColorWithAlphaData(
        @SerializedName("type") @Expose
        public var type: String?,
        @SerializedName("tint") @Expose
        public var tint: String?,
        @SerializedName("alpha") @Expose
        public var alpha: Double? = 0.0,
        @SerializedName("dark_type") @Expose
        public var darkType: String? = null,
        @SerializedName("dark_tint") @Expose
        public var darkTint: String? = null
) : Serializable
