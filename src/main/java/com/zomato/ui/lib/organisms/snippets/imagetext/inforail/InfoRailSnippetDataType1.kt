package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Data of an "info_rail_type_1" snippet: a header (title on a coloured tab) over a horizontal rail
 * of image or video items. ZInfoRailSnippetType1 binds it; a missing header or rail leaves that
 * part as it was.
 */
data class InfoRailSnippetDataType1(
    @Expose @SerializedName("header_data") val headerData: InfoRailHeaderData? = null,
    @Expose @SerializedName("items") val railImages: List<RailItemsData?>? = null
) : BaseTrackingData(), UniversalRvData, Serializable

/**
 * Header of the info rail: its title and the colour of the tab behind it.
 */
data class InfoRailHeaderData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable
