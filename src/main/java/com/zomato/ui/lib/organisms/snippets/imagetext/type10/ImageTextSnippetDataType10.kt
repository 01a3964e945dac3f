/*
 * Holds the data for one image-and-text card as read from JSON by Gson, exposing it through
 * ZResCardBaseData and several provider interfaces so shared binding code can read the fields it
 * needs. Spacing values and the item span are not stored but computed from this object on each
 * read.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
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
import d.k.d.j.e.k.r0
import app.ui.models.contract.ContentMarker
import app.cytelix.data.ImageTopTagTextProvider
import app.cytelix.data.RightInfoTitleProvider
import app.cytelix.data.Subtitle2Provider
import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware

open class ImageTextSnippetDataType10(
    @Expose @SerializedName("is_inactive") override val isInActive: Boolean,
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
    @Expose @SerializedName("subtitle3") val subtitle3: TextData?,
    @Expose @SerializedName("image") override val imageData: ImageData?,
    @Expose @SerializedName("rightBottomFeatureImage") override val rightBottomFeatureImage: ImageData?,
    @Expose @SerializedName("rating") val rating: RatingData?,
    @Expose
    @SerializedName("rightInfoTitle")
    override val rightInfoTitle: TextData,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    override var borderColor: ColorData? = null,
    @Expose
    @SerializedName("info_title")
    override val infoTitle: TextData?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var extraData: ContentMarker? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("rating_snippets") override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("tag")  override val imageTopTagText: TagData? = null
) : BaseSnippetData(),
    ZResCardBaseData,
    Subtitle2Provider,
    SnippetMarker,
    BackgroundColorable,
    SpanLayoutAware,
    SpacingConfigurationHolder,
    RightInfoTitleProvider,
    ImageTopTagTextProvider {
    // Each spacing getter has no backing field and is recomputed on every read by passing this
    // object to r0.
    override val bottomSpacing: Int
        get() = r0.M0(this)
    override val leftSpacing: Int
        get() = r0.q1(this)
    override val rightSpacing: Int
        get() = r0.F1(this)
    override val topSpacing: Int
        get() = r0.T1(this)

    // Takes the grid's total span count and forwards it together with this object; nothing is
    // cached.
    override fun getItemSpan(totalSpan: Int) = r0.o1(this, totalSpan)

}
