package com.library.tonguestun.faworderingsdk.location.rv.simpletext

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A plain text row of the location list: its text and style, its margins and separator, and the
 * location and building that choosing it picks.
 */
data class SimpleTextData(
    val text: String?,
    val textViewType: Int,
    val textColorType: Int,
    val locationId: String? = null,
    val buildingId: String? = null,
    val shouldShowSeparator: Boolean? = null,
    val topMargin: Int? = null,
    val bottomMargin: Int? = null
) : UniversalRvData
