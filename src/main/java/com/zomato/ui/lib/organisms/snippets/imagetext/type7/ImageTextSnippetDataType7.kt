/*
 * Carries the same fields and JSON keys as ImageTextSnippetDataType6 for the type 7 snippet:
 * image, title, subtitle1, subtitle2 and click_action, plus unannotated span config and background
 * color. ZImageTextSnippetType7 binds it in setData and hands it to its interaction on click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

data class ImageTextSnippetDataType7(
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    ImageHolder,
    TitleProvider,
    SnippetMarker,
    BackgroundColorable,
    SpanLayoutAware {
    /**
     * Passes this object and spanCount to r0.o1 and returns its result as is, exactly as the type
     * 6 data class does.
     */
    override fun getItemSpan(spanCount: Int): Int {
        return r0.o1(this, spanCount)
    }
}
