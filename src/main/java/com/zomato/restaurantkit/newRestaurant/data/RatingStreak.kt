/*
 * A Gson model for one rating-streak entry: a rating, its colour in string and ColorData form, and
 * an optional Long timestamp. The rating falls back to 0.0 when missing.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class RatingStreak(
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
    @SerializedName("timestamp")
    val timestamp: Long?) :
        Serializable
