/*
 * One timing entry, holding a days string and a timing string kept as raw JSON text.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RestaurantHeaderTimingObjectData : Serializable {
    @Expose
    @SerializedName("timing")
    var timing: String? = null

    @Expose
    @SerializedName("days")
    var days: String? = null
}
