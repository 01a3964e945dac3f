/*
 * Holds the parsed data for one type-3 image-and-text snippet. Gson fills the image, title, two
 * subtitles and click action from the JSON keys named in @SerializedName. The span config,
 * background colour and minimum line counts carry no Gson annotations and are mutable. getItemSpan
 * leaves the grid span decision to an outside helper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import d.k.d.j.e.k.r0
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType3(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("subtitle2")
    @Expose
    val optionalTextData: TextData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    var subtitleMinLines: Int = Integer.MIN_VALUE,
    var titleMinLines: Int = Integer.MIN_VALUE
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker,
    BackgroundColorable, SpanLayoutAware {
    /**
     * The span comes from the helper, given this item and totalSpanSize. Nothing here limits the
     * result to the range 1 to totalSpanSize.
     */
    override fun getItemSpan(totalSpanSize: Int): Int {
        return r0.o1(this, totalSpanSize)
    }
}
