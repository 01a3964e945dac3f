/*
 * An immutable Gson model that pairs a display text with a deeplink; either one is null when the
 * JSON leaves it out.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChainText(
        @Expose
        @SerializedName("text")
        val text: String?,
        @Expose
        @SerializedName("deeplink")
        val deeplink: String?): Serializable
