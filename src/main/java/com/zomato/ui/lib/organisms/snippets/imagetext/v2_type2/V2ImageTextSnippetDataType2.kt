/*
 * Holds one image-and-text snippet as Gson parses it. The @Expose/@SerializedName fields map JSON
 * keys such as "image", "click_action" and "rating_snippets" onto nullable properties.
 * spanLayoutConfig and bgColor carry no annotations and are mutable vars that override interface
 * members. The class implements several provider interfaces, so shared code can read its title,
 * image, vertical subtitles, toggle button, background and span without knowing this concrete
 * type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.organisms.BaseSnippetData
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import app.cytelix.data.RightToggleButtonProvider
import app.cytelix.data.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * Every JSON-backed property is nullable, so consumers must handle a missing key.
 */
data class V2ImageTextSnippetDataType2(
    @Expose @SerializedName("image") override val imageData: ImageData?,
   @Expose @SerializedName("click_action") val actionitemData: ActionItemData?,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton : ToggleButtonData?,
    @Expose @SerializedName("vertical_subtitles") override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("subtitle1" ) val subtitleData: TextData?,
    @Expose @SerializedName("rating" ) val rating: RatingData?,
    @Expose @SerializedName("rating_snippets") val ratingData: List<RatingSnippetItemData>?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
) : BaseSnippetData(), UniversalRvData, TitleProvider, ImageHolder, SnippetMarker, BackgroundColorable, SpanLayoutAware, VerticalSubtitlesProvider, RightToggleButtonProvider {
    /**
     * The span for a grid position comes entirely from r0.o1, which receives this item and the
     * position.
     */
    override fun getItemSpan(position: Int): Int {
        return r0.o1(this, position)
    }
}
