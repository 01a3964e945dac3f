/*
 * Describes one image-and-text snippet as a Gson-mapped data object. The image, title, three
 * subtitles, click action, tag and right-side image are read from JSON keys through
 * @SerializedName and @Expose. The span layout, background colour and layout config have no
 * annotations and are set in code. The view class in this package reads these fields when it
 * binds, so a field it uses must keep its JSON key here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import d.k.d.j.e.k.r0

/**
 * Of the JSON fields, only clickAction is declared non-null; layoutConfigData falls back to an
 * empty LayoutConfigData when the object is built in code.
 */
data class ImageTextSnippetDataType17(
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
    val subtitle2Data: TextData?,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData,

    @SerializedName("tag")
    @Expose
    val tagData: TagData?,

    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData?,

    override var spanLayoutConfig: SpanLayoutConfig?,

    override var bgColor: ColorData?,

    var layoutConfigData: LayoutConfigData = LayoutConfigData()

) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {
    /**
     * The span is not computed here: this snippet and the offered span size are passed to r0.o1,
     * and its result is returned unchanged.
     */
    override fun getItemSpan(spanSize: Int): Int = r0.o1(this, spanSize)
}
