/*
 * Color set for a search button: background, border, text and icon colors, each a nullable
 * ColorData.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Parsed from the "search_button" object inside SearchBottomSheetColorConfig; any key left out
 * keeps its color null.
 */
data class SearchColorConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("text_color")
    @Expose
    val textColor: ColorData? = null,

    @SerializedName("icon_color")
    @Expose
    val iconColor: ColorData? = null
):Serializable
