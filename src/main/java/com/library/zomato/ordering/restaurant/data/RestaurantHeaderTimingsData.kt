/*
 * Timing block of a restaurant header with lists of opening-hours and happy-hours entries plus
 * disclaimer text. Each list is null, not empty, when its key is absent.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class RestaurantHeaderTimingsData : Serializable {

    @Expose
    @SerializedName("opening_hours")
    var openingHours: List<RestaurantHeaderTimingObjectData>? = null

    @Expose
    @SerializedName("happy_hours")
    var happyHours: List<RestaurantHeaderTimingObjectData>? = null

    @Expose
    @SerializedName("disclaimer")
    val disclaimer: TextData? = null
}
