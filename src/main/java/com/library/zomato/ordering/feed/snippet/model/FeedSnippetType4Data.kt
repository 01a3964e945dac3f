/*
 * Holds one feed snippet's content (image, title, two subtitles, click action, toggle button,
 * rating and tag) as a recycler-view item. a and c are Gson's Expose and SerializedName under
 * import aliases, so each c value names the JSON key for the field below it.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.feed.review.FeedPostRefs
import app.snippet.support.SnippetMarker
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the vars,
 * so changing clickAction or postId changes the hash. postId and the fields after it carry no a or
 * c annotation.
 */
data class FeedSnippetType4Data (
    @c("image")
    @a
    override val imageData: ImageData?,
    @c("title")
    @a
    override val titleData: TextData?,
    @c("subtitle1")
    @a
    val subtitleData: TextData?,
    @c("subtitle2")
    @a
    val subtitle2Data: TextData?,
    @c("click_action")
    @a
    var clickAction: ActionItemData? = null,
    @c("right_toggle_button")
    @a
    override val rightToggleButton: ToggleButtonData? = null,
    @c("rating_snippet")
    @a
    val ratingData: FeedResRatingData?,
    @c("tag")
    @a
    val tagData: TagData?,
    override var postId: String?,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null
) : UniversalRvData, TitleProvider, ImageHolder, SnippetMarker, FeedPostRefs, RightToggleButtonProvider
