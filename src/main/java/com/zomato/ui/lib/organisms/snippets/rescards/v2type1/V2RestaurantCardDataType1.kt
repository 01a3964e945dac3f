/*
 * Holds the data for one restaurant card snippet, filled by Gson from the JSON keys named in each
 * @SerializedName, with a nullable field for each part of the card. By implementing the many
 * provider interfaces, the card lets shared renderers each read their own part (subtitles, tags,
 * map, buttons, rating size, animation) without knowing this concrete type. The var properties
 * spanLayoutConfig, bgColor, borderColor, ratingSize and baseAnimData can be reassigned after
 * parsing, so the same instance can be restyled or re-laid out in place.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import app.cytelix.data.ActionButtonsProvider
import app.cytelix.data.BottomImageSubtitleProvider
import app.cytelix.data.BottomTagsProvider
import app.cytelix.data.ImageTopTagTextProvider
import app.cytelix.data.MapDataProvider
import app.cytelix.data.CyteLixContainer
import app.cytelix.data.TopTagsProvider
import app.cytelix.data.VerticalSubtitlesProvider
import app.cytelix.switcher.BaseAnimDataHolder
import app.snippet.support.SpanLayoutAware
import app.ui.toast.RatingSizeProvider
import app.ui.toast.SizeNames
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
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.BaseAnimData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.lib.utils.rv.data.LifecycleStateListenerData
import d.k.d.j.e.k.r0

data class V2RestaurantCardDataType1(
    @Expose
    @SerializedName("is_inactive")
    override val isInActive: Boolean?,
    @Expose
    @SerializedName("title")
    override val title: TextData?,
    @Expose
    @SerializedName("subtitle")
    override val subtitle: TextData?,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("vertical_subtitles")
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @Expose
    @SerializedName("bottom_container_items")
    override val bottomImageSubtitle: List<CyteLixContainer>?,
    @Expose
    @SerializedName("top_right_tag")
    override val imageTopTagText: TagData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    @Expose
    @SerializedName("top_tags")
    override val topTags: List<TagData>?,
    @Expose
    @SerializedName("bottom_tags")
    override val bottomTags: List<TagData>? = null,
    @Expose
    @SerializedName("info_title")
    override val infoTitle: TextData?,
    @Expose
    @SerializedName("action_buttons")
    override val actionButtons: List<ButtonData>? = null,
    @Expose
    @SerializedName("map_data")
    override val mapData: MapData? = null,
    @Expose
    @SerializedName("rating_snippets")
    override val ratingSnippetItemData: List<RatingSnippetItemData>?,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    override var borderColor: ColorData? = null,
    override val isAd: Boolean?,
    val rating: RatingData?,
    override val rightBottomFeatureImage: ImageData?,
    @Expose
    @SerializedName("right_button")
    override val rightToggleButton: ToggleButtonData?,
    override var ratingSize: String? = SizeNames.size400,
    override var baseAnimData: BaseAnimData? = null
) : BaseSnippetData(),
    ZResCardBaseData,
    VerticalSubtitlesProvider,
    BottomImageSubtitleProvider,
    ImageTopTagTextProvider,
    SpanLayoutAware,
    MapDataProvider,
    ActionButtonsProvider,
    BottomTagsProvider,
    TopTagsProvider,
    RatingSizeProvider,
    LifecycleStateListenerData,
    CompletelyVisibleScrollListener,
    BaseAnimDataHolder {

    // The span for the given adapter position comes from r0.o1, which receives this card and the
    // position, so the card's own fields are available to that computation.
    override fun getItemSpan(position: Int) = r0.o1(this, position)
}
