/*
 * Holds the Gson-mapped data for an image-text snippet: a title, two subtitles, an image, a click
 * action and a progress bar. ZImageTextSnippetType15 binds it, and its click listener passes the
 * whole object back to the host.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.ProgressBarData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null. clickAction
 * overrides the base snippet property, which lets shared click handling read it.
 */
data class ImageTextSnippetDataType15(
        @Expose
        @SerializedName("title")
        val titleData: TextData?,
        @Expose
        @SerializedName("subtitle1")
        val subtitleData1: TextData?,
        @Expose
        @SerializedName("subtitle2")
        val subtitleData2: TextData?,
        @Expose
        @SerializedName("image")
        val imageData: ImageData?,
        @Expose
        @SerializedName("click_action")
        override val clickAction: ActionItemData?,
        @Expose
        @SerializedName("progress_bar")
        val progressBarData: ProgressBarData?) : InteractiveBaseSnippetData(), UniversalRvData, SnippetMarker
