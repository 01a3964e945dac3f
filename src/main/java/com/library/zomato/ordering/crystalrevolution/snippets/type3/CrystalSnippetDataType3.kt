/*
 * Holds the Gson-parsed content of a snippet (left title, image, title, subtitle with a tag, and
 * right title), which CrystalSnippetType3 binds to its views.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type3

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so any key may be missing; subtitle and
 * subtitleTag read the subtitle1 and subtitle1_tag keys.
 */
data class CrystalSnippetDataType3(
    @Expose @SerializedName("left_title") val leftTitle: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle1_tag") val subtitleTag: TagData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null
) : UniversalRvData, SnippetMarker, BaseSnippetData()
