/*
 * Rating block of a restaurant header, parsed by Gson into text and a background color.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class RestaurantHeaderRatingData : Serializable {
    /**
     * Read from "subtitle1", while reviewText comes from "subtitle2", so property names differ
     * from the JSON keys.
     */
    @Expose
    @SerializedName("subtitle1")
    var votes: TextData? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("subtitle2")
    var reviewText: TextData? = null

    @Expose
    @SerializedName("bg_color")
    var color: ColorData? = null
}
