package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.ui.models.contract.ContentMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Image-text snippet type 8: an image card with a title, subtitle and optional line, a tag text over
 * the image's left edge, a rating (which also darkens the image corner) and rating rows below.
 * layoutConfigData and shouldAnimate (slide-in of the first cards) are set in code, not parsed.
 */
data class ImageTextSnippetDataType8(
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("optional_text") val optionalTextData: TextData? = null,
    @Expose @SerializedName("left_tag") val leftTagData: TextData? = null,
    @Expose @SerializedName("rating") val ratingData: RatingData? = null,
    @Expose @SerializedName("bottom_rating") val ratingBottomData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var shouldAnimate: Boolean = false,
    var extraData: ContentMarker? = null
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker, BackgroundColorable
