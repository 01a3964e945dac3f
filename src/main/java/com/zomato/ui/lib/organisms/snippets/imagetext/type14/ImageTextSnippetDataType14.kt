/*
 * Holds the parsed data for one image-and-text card: each JSON key named in @SerializedName fills
 * the matching constructor property, and most properties override members of BaseSnippetData or of
 * the card, subtitle, marker, background and span interfaces it implements.
 * ZImageTextSnippetType14 receives an instance through setData, passes it to its card helper and
 * reads isInActive to decide whether the card stays clickable. Only bgColor, borderColor and
 * spanLayoutConfig can be reassigned after the object is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import app.cytelix.data.VerticalSubtitlesProvider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.RatingSnippetItemData

data class ImageTextSnippetDataType14(

        @SerializedName("is_inactive")
        @Expose
        override val isInActive: Boolean,

        @SerializedName("is_ad")
        @Expose
        override val isAd: Boolean,

        @SerializedName("title")
        @Expose
        override val title: TextData?,

        @SerializedName("subtitle1")
        @Expose
        override val subtitle: TextData?,

        @SerializedName("image")
        @Expose
        override val imageData: ImageData,

        @SerializedName("rightBottomFeatureImage")
        @Expose
        override val rightBottomFeatureImage: ImageData?,

        @SerializedName("rating")
        @Expose
        val rating: RatingData?,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData?,

        @SerializedName("info_title")
        @Expose
        override val infoTitle: TextData?,

        @SerializedName("vertical_subtitles")
        @Expose
        override val verticalSubtitles: List<VerticalSubtitleListingData>?,

        override var spanLayoutConfig: SpanLayoutConfig?,

        @SerializedName("bg_color")
        @Expose
        override var bgColor: ColorData? = null,

        @SerializedName("border_color")
        @Expose
        override var borderColor: ColorData? = null,

        @SerializedName("rating_snippets")
        @Expose
        override val ratingSnippetItemData: List<RatingSnippetItemData>?,

        override val rightToggleButton: ToggleButtonData?

) : BaseSnippetData(),
    ZResCardBaseData,
    VerticalSubtitlesProvider,
    SnippetMarker,
    BackgroundColorable,
    SpanLayoutAware {
    // This class adds no span rule of its own: the span for any position is whatever the inherited
    // implementation returns.
    override fun getItemSpan(position: Int): Int = super.getItemSpan(position)
}
