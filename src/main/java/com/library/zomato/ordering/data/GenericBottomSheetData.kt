/*
 * Describes a bottom sheet parsed from JSON, extending BaseTrackingData: an optional header title,
 * snippet items, API call data, a bottom button and an overlay-cross flag.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson reads items from either the items or the results key and writes it back as items;
 * shouldShowOverlayCross defaults to false.
 */
data class GenericBottomSheetData(
    @Expose
    @SerializedName("header")
    val header: Header? = null,
    @Expose
    @SerializedName(alternate = ["results"], value = "items")
    val items: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("api_data")
    val apiData: ApiCallActionData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("should_show_overlay_cross")
    val shouldShowOverlayCross: Boolean? = false
) : BaseTrackingData(), Serializable {

    data class Header @JvmOverloads constructor(
        @Expose
        @SerializedName("title")
        val title: TextData? = null
    ) : Serializable

}
