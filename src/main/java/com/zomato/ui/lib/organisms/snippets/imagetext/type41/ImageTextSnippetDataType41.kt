package com.zomato.ui.lib.organisms.snippets.imagetext.type41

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
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * This model hold the data needed for image text snippet with type Type41
 * @param titleData TextData is used to populate title of snippet
 * @param subtitleData TextData used to populate the subtitle of the snippet
 * @param imageData ImageData is used to set image to the snippet
 * @param bgColor ColorData is used to set the background color
 * @param titleMinLines Int is used to give minLines to the title text view
 * */

data class ImageTextSnippetDataType41(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    var titleMinLines: Int = Int.MIN_VALUE
) : InteractiveBaseSnippetData(), UniversalRvData, TitleProvider, ImageHolder, SnippetMarker, BackgroundColorable, SpanLayoutAware {
    /**
     * Span is computed from spanLayoutConfig through r0.o1, and spanCount is passed
     * through unchanged. spanLayoutConfig and bgColor have no SerializedName, so they are filled
     * in code rather than read from the JSON keys. titleMinLines uses Int.MIN_VALUE to mean "not
     * given", and the view then falls back to one line.
     */
    override fun getItemSpan(spanCount: Int): Int {
        return r0.o1(this, spanCount)
    }
}
