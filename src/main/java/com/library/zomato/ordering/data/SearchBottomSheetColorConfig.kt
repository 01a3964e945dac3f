/*
 * Color settings for a search bottom sheet: a background color next to a header config and a
 * search-button config, all filled by Gson.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "search_button" maps to searchColorConfig and "header" maps to headerColorConfig.
 */
data class SearchBottomSheetColorConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("header")
    @Expose
    val headerColorConfig: HeaderColorConfig? = null,

    @SerializedName("search_button")
    @Expose
    val searchColorConfig: SearchColorConfig? = null
):Serializable
