/*
 * Holds an image-and-text snippet read from JSON by Gson. Each annotated field is bound to the key
 * named in its @SerializedName. The snippet carries a title, three subtitles, three images, two
 * tags, rating items, a toggle button and a click action. Several of these values are reached
 * through the interfaces it implements. getItemSpan returns whatever r0.o1 computes for this
 * snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

/**
 * Every field is nullable, and only the rating list has a default, so direct callers must pass
 * each other argument. spanLayoutConfig and bgColor lack Gson annotations and are vars that can be
 * assigned after construction.
 */
data class ImageTextSnippetDataType19(
    @Expose @SerializedName("image")
    override val imageData: ImageData?,
    @Expose @SerializedName("title")
    override val titleData: TextData?,
    @Expose @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose @SerializedName("subtitle2")
    val subtitle2Data: TextData?,
    @Expose @SerializedName("subtitle3")
    val subtitle3Data: TextData?,
    @Expose @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose @SerializedName("tag")
    val tagData: TagData?,
    @Expose @SerializedName("bottom_tag")
    val bottomTagData: TagData?,
    @Expose @SerializedName("right_image")
    val rightImageData: ImageData?,
    @Expose @SerializedName("left_image")
    val leftImageData: ImageData?,
    @Expose @SerializedName("rating_snippets")
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : InteractiveBaseSnippetData(), RightToggleButtonProvider, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware, UniversalRvData {
    /**
     * Passes the snippet and the list's column count to r0.o1 and returns its result unchanged.
     */
    override fun getItemSpan(rvSpanCount: Int): Int = r0.o1(this, rvSpanCount)
}
