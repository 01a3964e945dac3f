/*
 * Holds two optional colours, one read from the strikeoff_color key and one from text_color. Both
 * default to null, so an instance can be built with no arguments.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class PriceColorConfig(
    @a
    @c("strikeoff_color")
    val strikeOffColor: ColorData? = null,

    @a
    @c("text_color")
    val textColor: ColorData? = null
) : Serializable {

    override fun toString(): String {
        return "PriceColorConfig(strikeOffColor=$strikeOffColor, textColor=$textColor)"
    }
}
