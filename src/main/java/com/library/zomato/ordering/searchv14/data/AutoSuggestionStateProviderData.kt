/*
 * Holds the header settings for the search auto-suggestion view, parsed from the JSON keys named
 * in each SerializedName. Every field is optional and defaults to null.
 */
package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object fails at runtime unless the held IconData, TextData and
 * ColorData values are themselves serializable.
 */
data class AutoSuggestionStateProviderData(
        @SerializedName("right_icons") @Expose val rightIcons: List<IconData>? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("should_show_location") @Expose val shouldShowLocation: Boolean? = null,
        @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
        @SerializedName("text_color") @Expose var textColor: ColorData? = null
) : Serializable
