/*
 * Holds optional header colours read from JSON for the background, icon, separator, title text and
 * subtitle text. Each field defaults to null, so a missing key leaves that colour null for the
 * caller to handle.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class HeaderColorConfig(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("icon_color")
    val iconColor: ColorData? = null,

    @Expose
    @SerializedName("separator_color")
    val separatorColor: ColorData? = null,

    @Expose
    @SerializedName("title_text_color")
    val titleTextColor: ColorData? = null,

    @Expose
    @SerializedName("subtitle_text_color")
    val subtitleTextColor: ColorData? = null
) : Serializable
