/*
 * Holds rating colour fields mapped from JSON keys: a type and tint, optional dark variants and a
 * transparency value.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is var, so callers can change it after parsing; the constructor defaults fill the
 * last three when omitted.
 */
data class RatingColorData (
    @Expose
    @SerializedName("type")
    var type : String?,

    @Expose
    @SerializedName("tint")
    var tint : String?,

    @Expose
    @SerializedName("dark_type")
    var darkType : String? = null,

    @Expose
    @SerializedName("dark_tint")
    var darkTint : String? = null,

    @Expose
    @SerializedName("transparency")
    var transparency : Double? = 0.0) : Serializable
