/*
 * Holds the data for one image-and-title tile: an image, an optional title, a click action, and
 * span and background settings. ZImageTextSnippetType9 reads it in setData and passes the same
 * instance back through its click callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only image, click_action and title carry JSON keys. spanLayoutConfig and bgColor are mutable and
 * unannotated, and minLinesCount defaults to 1.
 */
data class ImageTextSnippetDataType9(
        @Expose @SerializedName("image") override val imageData: ImageData?,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
        @Expose @SerializedName("title") override val titleData: TextData?,
        override var spanLayoutConfig: SpanLayoutConfig?,
        override var bgColor: ColorData?,
        var minLinesCount: Int = 1
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable,
        SpanLayoutAware
