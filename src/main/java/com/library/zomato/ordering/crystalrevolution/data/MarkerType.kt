/*
 * Marker roles that Gson parses from the lowercase names in @SerializedName; MapData picks its
 * rider, restaurant, customer and current-location markers by these values.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class MarkerType(value: String) {
    @SerializedName("rider")
    @Expose
    RIDER("rider"),

    @SerializedName("source")
    @Expose
    SOURCE("source"),

    @SerializedName("destination")
    @Expose
    DESTINATION("destination"),

    @SerializedName("current_location")
    @Expose
    CURRENT_LOCATION("current_location")
}
