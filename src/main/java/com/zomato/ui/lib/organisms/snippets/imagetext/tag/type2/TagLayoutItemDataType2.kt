/*
 * Holds one type-2 tag item as read from JSON. Gson fills the six annotated fields from the keys
 * named in @SerializedName. spanLayoutConfig carries no annotation and keeps its default unless it
 * is assigned. ZTagLayout2 never takes this type; ZTagLayoutItemDataType2.fromNetworkData converts
 * it first.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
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
 * Every field is nullable and defaults to null, so any key may be missing from the payload.
 */
data class TagLayoutItemDataType2(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColorData: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), UniversalRvData, SnippetMarker, TitleProvider, ImageHolder, SpanLayoutAware {
    override fun getItemSpan(totalSpanCount: Int): Int {
        // The span comes from r0.o1, given this item and the grid's total span count, and is
        // returned as is.
        return r0.o1(this, totalSpanCount)
    }
}
