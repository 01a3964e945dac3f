/*
 * Holds the data for one image-and-text list item, read from JSON by Gson: an image, a title, up
 * to five subtitles, tags, rating details and a click action. Fields with @Expose and
 * @SerializedName map to the named JSON keys. The span, background, border, extra-parameter and
 * expand flags carry no such annotations, so when Gson is set to require @Expose they are skipped
 * and have to be set in code. The class takes part in the shared list adapter through the
 * interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

/**
 * Gson can build this class without running its Kotlin constructor, so defaults such as isInActive
 * = false may not apply to a missing key, and readers should treat null as possible for every
 * nullable field.
 */
data class ImageTextSnippetDataType38(
    @Expose @SerializedName("image") override val imageData: ImageData?,
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("subtitle1") val subtitleData: TextData?,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData?,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData?,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData?,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData?,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
    @Expose @SerializedName("tag") val tagData: TagData?,
    @Expose @SerializedName("top_left_tag") val topLeftTagData: TagData?,
    @Expose @SerializedName("rating_snippet") val ratingData: RatingSnippetItemData?,
    @Expose @SerializedName("left_image") val leftImage: ImageData?,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = false,
    @Expose @SerializedName("previous_rating_snippet") val previousRatingdata: RatingSnippetItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    var borderColor: ColorData?,
    val additionalParams: Any? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    val shouldExpandDescription: Boolean = false
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware {

    /**
     * The span width comes from the shared helper, which is given this item and the grid's total
     * span count; spanLayoutConfig is a var so it can be assigned after parsing, before the grid
     * asks for a span.
     */
    override fun getItemSpan(totalSpanCount: Int): Int = r0.o1(this, totalSpanCount)
}
