/*
 * Holds the data for one image-and-text snippet, with its fields read by Gson from the JSON keys
 * named in the annotations. The snippet view in this package reads it through these properties.
 * The interfaces it implements expose its title, image, multi-tag, vertical subtitles, right
 * toggle, span config and background, so shared helpers can use it without knowing this type. Only
 * spanLayoutConfig and bgColor are var, and only those two have no serialization annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import app.cytelix.data.MultiTagDataProvider
import app.cytelix.data.RightToggleButtonProvider
import app.cytelix.data.VerticalSubtitlesProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key rating maps to a single RatingData. The key rating_snippets maps to the list in
 * ratingData, and only that list drives the rating view in ZV2ImageTextSnippetType1.
 */
data class V2ImageTextSnippetDataType1(
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("click_action")
    val actionitemData: ActionItemData?,
    @Expose
    @SerializedName("right_toggle_button")
    override val rightToggleButton: ToggleButtonData?,
    @Expose
    @SerializedName("vertical_subtitles")
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @Expose
    @SerializedName("title")
    override val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("rating")
    val rating: RatingData?,
    @Expose
    @SerializedName("rating_snippets")
    val ratingData: List<RatingSnippetItemData>?,
    @Expose
    @SerializedName("multi_tag")
    override val multiTagData: MultiTagData?,
    @Expose
    @SerializedName("tag")
    val topTag: TagData?,
    @Expose
    @SerializedName("bottom_right_tag")
    val bottomRightTag: TagData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?
) : BaseSnippetData(), UniversalRvData, TitleProvider, MultiTagDataProvider, ImageHolder,
    SnippetMarker, BackgroundColorable, SpanLayoutAware, VerticalSubtitlesProvider,
    RightToggleButtonProvider {
    /**
     * The span for a list position comes from r0.o1, which receives this object and the position
     * unchanged.
     */
    override fun getItemSpan(position: Int): Int {
        return r0.o1(this,position)
    }
}
