/*
 * Kinds of map marker, each read by Gson from its lowercase JSON name, such as "current_location"
 * for CURRENT_LOCATION.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class MarkerType {
    @SerializedName("rider")
    @Expose
    RIDER,
    @SerializedName("source")
    @Expose
    SOURCE,
    @SerializedName("destination")
    @Expose
    DESTINATION,
    @SerializedName("current_location")
    @Expose
    CURRENT_LOCATION
}
