/*
 * Describes one image-and-text card read from JSON. Gson maps each @SerializedName key onto a
 * constructor property. The class exposes those properties through ZResCardBaseData,
 * Subtitle2Provider and the marker interfaces, so shared card code can read them without knowing
 * this type. ZImageTextSnippetType32 receives an instance in setData and passes it whole to
 * ZResCardBaseHelper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import app.cytelix.data.Subtitle2Provider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ContentMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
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

class ImageTextSnippetDataType32(
    @Expose
    @SerializedName("is_inactive")
    override val isInActive: Boolean,
    @Expose
    @SerializedName("is_ad")
    override val isAd: Boolean,
    @Expose
    @SerializedName("title")
    override val title: TextData?,
    @Expose
    @SerializedName("subtitle1")
    override val subtitle: TextData?,
    @Expose
    @SerializedName("subtitle2")
    override val subtitle2: TextData?,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData,
    @Expose
    @SerializedName("rightBottomFeatureImage")
    override val rightBottomFeatureImage: ImageData?,
    @Expose
    @SerializedName("rating")
    val rating: RatingData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    override var borderColor: ColorData? = null,
    @Expose
    @SerializedName("info_title")
    override val infoTitle: TextData?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var extraData: ContentMarker? = null,
    @Expose
    @SerializedName("right_toggle_button")
    override val rightToggleButton: ToggleButtonData?,
    @Expose
    @SerializedName("rating_snippets")
    override val ratingSnippetItemData: List<RatingSnippetItemData>?
) : BaseSnippetData(), ZResCardBaseData, Subtitle2Provider, BackgroundColorable, SpanLayoutAware, SpacingConfigurationHolder, SnippetMarker
