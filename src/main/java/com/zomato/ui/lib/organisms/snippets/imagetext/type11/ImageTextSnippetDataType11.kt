/*
 * Describes one image-text card of type 11 as a data class that Gson fills from JSON. Each
 * annotated property maps to the exact key in its @SerializedName, so key spelling must match the
 * payload, including the camelCase keys. Most properties override members of the implemented
 * interfaces, which lets shared card, background, span and spacing code read them without knowing
 * this type. ZImageTextSnippetType11 binds it by reading the title, the image URL, the tag text
 * and colors, and the promo background color.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.cytelix.data.Subtitle2Provider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

/**
 * rating, tagButton and promoBackgroundColor are the only constructor properties that override
 * nothing. spanLayoutConfig and spacingConfiguration are vars with no JSON annotations, so code
 * sets them on an existing instance. bgColor and borderColor are vars that default to null. The
 * view reads imageData.url and the tagButton fields directly, relying on their non-null types.
 */
data class ImageTextSnippetDataType11(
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
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2: TextData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData,
    @SerializedName("rightBottomFeatureImage")
    @Expose
    override val rightBottomFeatureImage: ImageData?,
    @SerializedName("rating")
    @Expose
    val rating: RatingData,
    @SerializedName("tag")
    @Expose
    val tagButton: TagData,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override var borderColor: ColorData? = null,
    @SerializedName("info_title")
    @Expose
    override val infoTitle: TextData?,
    @SerializedName("promoBackgroundColor")
    @Expose
    val promoBackgroundColor: ColorData?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("right_toggle_button")
    @Expose
    override val rightToggleButton: ToggleButtonData?,
    @SerializedName("rating_snippets")
    @Expose
    override val ratingSnippetItemData: List<RatingSnippetItemData>?,
) : BaseSnippetData(), ZResCardBaseData, Subtitle2Provider, SnippetMarker, BackgroundColorable, SpanLayoutAware, SpacingConfigurationHolder
