/*
 * Holds the data for one image-and-text snippet: an image, a title, two subtitles, a click action,
 * colors and span layout settings. Most fields are filled from JSON through Gson's SerializedName
 * keys. ZImageTextSnippetType43 reads these fields in setData to fill its views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * The view paints its container from backgroundColor (key bg_color), not from bgColor, which has
 * no SerializedName or Expose annotation. borderColor is the only color declared non-null.
 */
data class ImageTextSnippetDataType43(

    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
    @SerializedName("bg_color") @Expose var backgroundColor: ColorData?,

    override var bgColor: ColorData?,

    @SerializedName("border_color") @Expose val borderColor: ColorData,

    override var spanLayoutConfig: SpanLayoutConfig?

    ) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, BackgroundColorable, SnippetMarker, SpanLayoutAware {

    /**
     * Span width is left to r0.o1 for the given spanCount; spanLayoutConfig is not
     * consulted here.
     */
    override fun getItemSpan(spanCount: Int): Int = r0.o1(this, spanCount)
}
