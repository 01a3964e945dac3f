package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * Both colors are optional; strikeoff_color maps to strikeOffColor.
 */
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
