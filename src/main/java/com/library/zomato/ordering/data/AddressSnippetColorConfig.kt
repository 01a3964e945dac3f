/*
 * Groups the optional colours for an address snippet's background, texts, icons and action button,
 * each mapped from its own JSON key.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON leaves that colour null.
 */
data class AddressSnippetColorConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("title_color")
    @Expose
    val titleColor: ColorData? = null,

    @SerializedName("subtitle_color")
    @Expose
    val subTitleColor: ColorData? = null,

    @SerializedName("disclaimer_color")
    @Expose
    val disclaimerColor: ColorData? = null,

    @SerializedName("left_icon_color")
    @Expose
    val leftIconColor: ColorData? = null,

    @SerializedName("right_icon_color")
    @Expose
    val rightIconColor: ColorData? = null,

    @SerializedName("action_button_color")
    @Expose
    val actionButtonColor: ColorData? = null,

    @SerializedName("action_button_bg_color")
    @Expose
    val actionButtonBgColor: ColorData? = null,
): Serializable
