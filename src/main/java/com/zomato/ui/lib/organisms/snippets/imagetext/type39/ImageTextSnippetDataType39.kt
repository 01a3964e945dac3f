/*
 * Describes one image-and-text snippet. Gson fills the annotated properties from their JSON keys.
 * spanLayoutConfig, spacingConfiguration and extraData have no @Expose or @SerializedName, so they
 * are meant to be set in code and are declared var. The shared interfaces let list code read the
 * title, subtitles, colors, span and spacing without knowing this concrete type. The span and the
 * four spacing values are not stored; each is worked out on request by passing this object to r0.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZStepperData
import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.cytelix.data.Subtitle2Provider
import app.ui.models.contract.ContentMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

/**
 * Every JSON-backed property is nullable except isInActive and isAd. Gson builds this class
 * without calling its constructor, so the default values written here are not applied, and a
 * missing boolean key reads as false. The key "rightBottomFeatureImage" is camelCase, unlike the
 * snake_case keys, so the JSON must use exactly that spelling.
 */
class ImageTextSnippetDataType39(
    @Expose
    @SerializedName("image")
    override val imageData: ImageData?,
    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData?,
    @Expose
    @SerializedName("title")
    override val title: TextData?,
    @Expose
    @SerializedName("tags")
    val tags: List<TagData>?,
    @Expose
    @SerializedName("subtitle1")
    override val subtitle: TextData?,
    @Expose
    @SerializedName("subtitle2")
    override val subtitle2: TextData?,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3: TextData?,
    @Expose
    @SerializedName("subtitle4")
    val subtitle4: TextData?,
    @Expose
    @SerializedName("subtitle5")
    val subtitle5: TextData?,
    @Expose
    @SerializedName("rating")
    val rating: RatingData?,
    @Expose
    @SerializedName("image_tag")
    val imageTag: TextImageTagData?,
    @Expose
    @SerializedName("top_left_tag")
    val topLeftTagData: TagData?,
    @Expose
    @SerializedName("is_inactive")
    override val isInActive: Boolean,
    @Expose
    @SerializedName("is_ad")
    override val isAd: Boolean,
    @Expose
    @SerializedName("rightBottomFeatureImage")
    override val rightBottomFeatureImage: ImageData?,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose
    @SerializedName("stepper")
    val stepper: ZStepperData? = null,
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
    @SerializedName("rating_snippets")
    override val ratingSnippetItemData: List<RatingSnippetItemData>?,
    @Expose
    @SerializedName("right_toggle_button")
    override val rightToggleButton: ToggleButtonData?

) : BaseSnippetData(), ZResCardBaseData, Subtitle2Provider, SnippetMarker, BackgroundColorable,
    SpanLayoutAware, SpacingConfigurationHolder {
    // Span and spacing values are resolved by the shared layout helper.
    override fun getItemSpan(spanCount: Int): Int {
        // Passes both the whole object and spanCount to r0.o1, so the answer can differ for each
        // spanCount. Nothing is cached between calls.
        return r0.o1(this, spanCount)
    }

    // A computed getter, not a field: each read calls r0.q1 with the current object, so no value
    // is kept between reads.
    override val leftSpacing: Int
        get() = r0.q1(this)

    // Follows the same per-read pattern for the right edge, through r0.F1.
    override val rightSpacing: Int
        get() = r0.F1(this)

    // Follows the same per-read pattern for the top edge, through r0.T1.
    override val topSpacing: Int
        get() = r0.T1(this)

    // Follows the same per-read pattern for the bottom edge, through r0.M0.
    override val bottomSpacing: Int
        get() = r0.M0(this)
}
