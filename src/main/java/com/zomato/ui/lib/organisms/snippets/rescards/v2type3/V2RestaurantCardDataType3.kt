/*
 * Describes one restaurant card as data: Gson fills the properties from a JSON object, and the
 * many provider interfaces let shared card-rendering code read each part (tags, map, buttons,
 * rating snippets, text strip, colors) without knowing this concrete class. Nothing here computes
 * or transforms anything; every behavior lives in whatever consumes these interfaces. Several JSON
 * keys differ from the property names, so "subtitle1" fills subtitle, "top_right_tag" fills
 * imageTopTagText, "bottom_container_items" fills bottomImageSubtitle and "right_button" fills
 * rightToggleButton. Renaming a property is harmless to parsing, but changing a @SerializedName
 * string changes which JSON key is read.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.TextStripData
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

import app.cytelix.data.ActionButtonsProvider
import app.cytelix.data.BottomImageSubtitleProvider
import app.cytelix.data.BottomTagsProvider
import app.cytelix.data.ImageBottomRightTagProvider
import app.cytelix.data.ImageTopLeftTagProvider
import app.cytelix.data.ImageTopTagTextProvider
import app.cytelix.data.MultiTagDataProvider
import app.cytelix.data.CyteLixContainer
import app.cytelix.data.SeparatorColorProvider
import app.cytelix.data.MapDataProvider
import app.cytelix.data.Subtitle2Provider
import app.cytelix.data.TextStripProvider
import app.cytelix.data.TopTagsProvider
import app.cytelix.data.VerticalSubtitlesProvider
import app.cytelix.switcher.BaseAnimDataHolder
import app.snippet.support.SpanLayoutAware
import app.ui.toast.RatingSizeProvider
import app.ui.toast.SizeNames
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class V2RestaurantCardDataType3(
    @SerializedName("is_inactive")
    @Expose
    override val isInActive: Boolean?,
    @SerializedName("title")
    @Expose
    override val title: TextData?,
    @SerializedName("subtitle1")
    @Expose
    override val subtitle: TextData?,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2: TextData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @SerializedName("bottom_container_items")
    @Expose
    override val bottomImageSubtitle: List<CyteLixContainer>?,
    @SerializedName("top_right_tag")
    @Expose
    override val imageTopTagText: TagData?,
    @SerializedName("top_left_tag")
    @Expose
    override val imageTopLeftTag: TagData?,
    @SerializedName("bottom_right_tag")
    @Expose
    override val imageBottomRightTag: TagData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    @SerializedName("top_tags")
    @Expose
    override val topTags: List<TagData>?,
    @SerializedName("bottom_tags")
    @Expose
    override val bottomTags: List<TagData>? = null,
    @SerializedName("info_title")
    @Expose
    override val infoTitle: TextData?,
    @SerializedName("action_buttons")
    @Expose
    override val actionButtons: List<ButtonData>? = null,
    @SerializedName("map_data")
    @Expose
    override val mapData: MapData? = null,
    @SerializedName("rating_snippets")
    @Expose
    override val ratingSnippetItemData: List<RatingSnippetItemData>?,
    @SerializedName("multi_tag")
    @Expose
    override val multiTagData: MultiTagData?,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData?,
    @SerializedName("border_color")
    @Expose
    override var borderColor: ColorData?,
    @SerializedName("separator_color")
    @Expose
    override val separatorColor: ColorData?,
    override val isAd: Boolean?,
    val rating: RatingData?,
    override val rightBottomFeatureImage: ImageData?,
    @SerializedName("right_button")
    @Expose
    override val rightToggleButton: ToggleButtonData?,
    override var ratingSize: String? = SizeNames.size400,
    override var baseAnimData: BaseAnimData? = null,
    @SerializedName("text_strip")
    @Expose
    override val textStripData: TextStripData? = null
) : BaseSnippetData(),
    ZResCardBaseData,
    VerticalSubtitlesProvider,
    BottomImageSubtitleProvider,
    ImageTopLeftTagProvider,
    ImageTopTagTextProvider,
    ImageBottomRightTagProvider,
    SpanLayoutAware,
    MapDataProvider,
    ActionButtonsProvider,
    BottomTagsProvider,
    TopTagsProvider,
    RatingSizeProvider,
    LifecycleStateListenerData,
    CompletelyVisibleScrollListener,
    BaseAnimDataHolder,
    MultiTagDataProvider,
    Subtitle2Provider,
    SeparatorColorProvider,
    TextStripProvider
