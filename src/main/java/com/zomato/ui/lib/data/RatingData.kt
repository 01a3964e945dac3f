/*
 * Extends TagData with star colours and a numeric rating value, all mapped from JSON.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RatingData : TagData(), Serializable {
    /**
     * Carries no Gson annotations, unlike its neighbours, and defaults to false.
     */
    var shouldShowRatingText: Boolean = false

    /**
     * Accepts either the starColor or the star_color key from JSON.
     */
    @Expose
    @SerializedName(value = "starColor", alternate = ["star_color"])
    var starColor: ColorData? = null

    @Expose
    @SerializedName("default_color")
    var defaultColor: ColorData? = null

    @Expose
    @SerializedName("star_unfilled_color")
    var starUnfilledColor: ColorData? = null

    @Expose
    @SerializedName("value")
    var value: Double? = null
}
