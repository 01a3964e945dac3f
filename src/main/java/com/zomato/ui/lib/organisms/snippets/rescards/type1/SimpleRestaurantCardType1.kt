/*
 * Holds the data for one restaurant card snippet, filled from JSON by Gson through the
 * SerializedName keys on its constructor parameters. It extends BaseSnippetData and implements
 * ZResCardBaseData and several provider interfaces, so code that needs only subtitles, tags,
 * action buttons or map data can read the card through those narrower types. Its grid width comes
 * from getItemSpan, which passes the card and the total space on to r0.o1.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import app.cytelix.data.ActionButtonsProvider
import app.cytelix.data.BottomSubtitleProvider
import app.cytelix.data.HorizontalSubtitlesProvider
import app.cytelix.data.ImageTopTagTextProvider
import app.cytelix.data.MapDataProvider
import app.cytelix.data.VerticalSubtitlesProvider
import app.snippet.support.SpanLayoutAware
import d.k.d.j.e.k.r0

/**
 * The rating property is read from the JSON key rating or, through Gson's alternate name, from
 * tag. spanLayoutConfig has no Expose or SerializedName, so a Gson instance that keeps only Expose
 * fields skips it, and its var lets layout code assign it later; bgColor and borderColor are var
 * too, so they can be replaced after parsing. infoTitle, rightToggleButton and
 * ratingSnippetItemData have no defaults, so Kotlin callers must pass them explicitly.
 */
data class SimpleRestaurantCardType1(
        @SerializedName("is_inactive")
        @Expose override val isInActive: Boolean,
        @SerializedName("is_ad")
        @Expose override val isAd: Boolean,
        @SerializedName("title")
        @Expose override val title: TextData?,
        @SerializedName("subtitle")
        @Expose override val subtitle: TextData?,
        @SerializedName("image")
        @Expose override val imageData: ImageData,
        @SerializedName("rightBottomFeatureImage")
        @Expose override val rightBottomFeatureImage: ImageData?,
        @SerializedName("horizontal_subtitles")
        @Expose override val horizontalSubtitles: List<TextData>?,
        @SerializedName("vertical_subtitles")
        @Expose override val verticalSubtitles: List<VerticalSubtitleListingData>?,
        @SerializedName("rating", alternate = ["tag"])
        @Expose val rating: RatingData?,
        @SerializedName("bottom_subtitle")
        @Expose override val bottomSubtitle: TextData?,
        @SerializedName("top_tag")
        @Expose override val imageTopTagText: TagData?,
        @SerializedName("click_action")
        @Expose override val clickAction: ActionItemData?,
        override var spanLayoutConfig: SpanLayoutConfig?,
        @SerializedName("bg_color")
        @Expose override var bgColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose override var borderColor: ColorData? = null,
        @SerializedName("action_buttons")
        @Expose override val actionButtons: List<ButtonData>? = null,
        @SerializedName("info_title")
        @Expose override val infoTitle: TextData?,
        @SerializedName("bottom_tag")
        @Expose val cardTagData: TagData? = null,
        @SerializedName("map_data")
        @Expose override val mapData: MapData? = null,
        @SerializedName("right_toggle_button")
        @Expose override val rightToggleButton: ToggleButtonData?,
        @SerializedName("rating_snippets")
        @Expose override val ratingSnippetItemData: List<RatingSnippetItemData>?
) : BaseSnippetData(),
    ZResCardBaseData,
    HorizontalSubtitlesProvider,
    VerticalSubtitlesProvider,
    BottomSubtitleProvider,
    ImageTopTagTextProvider,
    SpanLayoutAware,
    ActionButtonsProvider,
    MapDataProvider {

    // The span is whatever r0.o1 returns for this card and totalSpace; nothing here checks or
    // clamps the value.
    override fun getItemSpan(totalSpace: Int): Int = r0.o1(this, totalSpace)
}
