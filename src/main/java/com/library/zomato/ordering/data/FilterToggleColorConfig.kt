/*
 * Holds the text color of a filter toggle, read from the JSON key text_color and null when absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class FilterToggleColorConfig(
    @Expose
    @SerializedName("text_color")
    val textColor: ColorData? = null
) : Serializable
