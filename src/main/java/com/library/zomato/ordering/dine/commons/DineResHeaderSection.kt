/*
 * Models the restaurant header section of a dine page: a type, a title, the pre-title shown with
 * it and a background colour. Gson reads all of them from snake_case JSON keys.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * type overrides the DinePageSection property, so this section reports its own type string.
 */
data class DineResHeaderSection(
        @Expose @SerializedName("type") override val type: String? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("pre_title") val preTitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : DinePageSection, Serializable
