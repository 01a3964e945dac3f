/*
 * A Gson model for one histogram bar: the rating it counts, its colour as both a string and
 * ColorData, a rating label and a value label, and an integer value. The rating and value read as
 * zero when absent.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class Histogram(
    @Expose
    @SerializedName("rating")
    val rating: Double = 0.0,
    @Expose
    @SerializedName("color")
    val color: String?,
    @Expose
    @SerializedName("color_data")
    val colorData: ColorData?,
    @Expose
    @SerializedName("rating_text")
    val ratingText: String?,
    @Expose
    @SerializedName("value_text")
    val valueText: String?,
    @Expose
    @SerializedName("value")
    val value: Int = 0) : Serializable
