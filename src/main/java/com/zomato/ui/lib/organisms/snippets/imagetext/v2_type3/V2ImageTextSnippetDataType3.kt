/*
 * Holds the content of one image-and-text snippet, with fields filled from JSON keys such as
 * "image", "title", "subtitle1" and "rating_snippets"; the last three properties carry no
 * serialization annotations. The same values are exposed through several provider interfaces, so
 * shared helpers can read them without knowing this type. Span and the four spacings are not
 * stored but derived from r0 helpers that receive this instance.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.cytelix.data.RightToggleButtonProvider
import app.cytelix.data.VerticalSubtitlesProvider
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any JSON key may be absent and consumers check each one;
 * ratingData may also contain null entries, which the view drops before binding.
 */
data class V2ImageTextSnippetDataType3(

    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("click_action") @Expose val actionitemData: ActionItemData?,
    @SerializedName("right_toggle_button") @Expose override val rightToggleButton: ToggleButtonData?,
    @SerializedName("vertical_subtitles") @Expose override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("rating") @Expose val rating: RatingData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("rating_snippets") @Expose val ratingData: List<RatingSnippetItemData?>?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    override val spacingConfiguration: SpacingConfiguration?
) : BaseSnippetData(), UniversalRvData, TitleProvider, ImageHolder, SnippetMarker, BackgroundColorable, SpanLayoutAware, VerticalSubtitlesProvider, SpacingConfigurationHolder, RightToggleButtonProvider{
    /**
     * Recomputed on every call by passing this instance and the size to r0.o1; nothing is cached
     * here.
     */
    override fun getItemSpan(size: Int): Int {
        return r0.o1(this, size)
    }

    /**
     * Like the other three spacing getters, this passes this instance to its own r0 helper on
     * every read, so no spacing value is held in the data object.
     */
    override val topSpacing: Int
        get() = r0.T1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val leftSpacing: Int
        get() = r0.q1(this)


}
