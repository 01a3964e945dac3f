/*
 * Holds colors for a filter-and-search bar parsed from JSON: a background plus nested
 * search-button and filter-toggle settings, each null when its key is absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class FilterSearchColorConfig(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("search_button")
    val searchColorConfig: SearchColorConfig? = null,
    @Expose
    @SerializedName("filter_toggle")
    val filterToggleColorConfig: FilterToggleColorConfig? = null
) : Serializable
