/*
 * Gson-mapped, Serializable holder for one optional text color, read from the "text_color" JSON
 * key.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RatingColorConfig(
    @SerializedName("text_color")
    @Expose
    val textColor: ColorData? = null
):Serializable
