/*
 * Holds the data for the type 23 image-text snippet: image, title, click action and two subtitles,
 * read by Gson from the JSON keys named below. The span config and background colour have no Gson
 * annotations and are mutable vars, so they can be set after the object is built. The item's span
 * comes from `r0.o1`, which is given this item and the layout configuration.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type23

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
 * The JSON key "subtitle1" fills `subtitleData`, and "subtitle2" fills `subtitle2Data`.
 */
data class ImageTextSnippetDataType23(
        @Expose @SerializedName("image") override val imageData: ImageData?,
        @Expose @SerializedName("title") override val titleData: TextData?,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
        @Expose @SerializedName("subtitle1") val subtitleData: TextData?,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData?,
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
     * The span is computed entirely by `r0.o1`, which receives this item and the configuration
     * value unchanged.
     */
    override fun getItemSpan(layoutConfiguration: Int): Int {
        return r0.o1(this, layoutConfiguration)
    }
}
