/*
 * Holds the content of one image-and-text snippet: an image, a title, a subtitle, a tag and a
 * click action, read by Gson from the JSON keys named in the annotations. It also carries the span
 * layout settings and background colour that the shared snippet interfaces expect.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import app.ui.models.contract.ContentMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType5(
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("tag") @Expose val tagData: TagData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    var extraData: ContentMarker? = null): InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware  {
    /**
     * Names SpanLayoutAware explicitly, so the span returned for a given totalSpanCount is
     * whatever that interface's own implementation computes.
     */
    override fun getItemSpan(totalSpanCount: Int): Int = super<SpanLayoutAware>.getItemSpan(totalSpanCount)
}
