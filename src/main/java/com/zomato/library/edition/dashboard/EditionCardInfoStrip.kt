/*
 * Gson model for a card info strip: a visible item count, a background colour and a list of type-6
 * text snippet data, all nullable and Serializable so it can be stored in a Bundle.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import java.io.Serializable

data class EditionCardInfoStrip(
        @SerializedName("visible_items") @Expose val visibleItems: Int?,
        @SerializedName("bg_color") @Expose val bgColorData: ColorData?,
        @SerializedName("items") @Expose val items: List<TextSnippetType6Data?>?) : Serializable
