/*
 * Carries a feed snippet's subtitle, prefix and suffix texts and a SocialCount list read from
 * horizontal_subtitles1, together with the FeedPostRefs identifiers postId, reviewId, resId and
 * experienceId.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.feed.review.FeedPostRefs
import app.feed.review.SocialCount
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Only the four annotated fields get JSON keys. postId has no default, while the other ids and the
 * tracking list default to null and layoutConfigData defaults to a new LayoutConfigData.
 */
data class FeedSnippetType9Data(
    @c("subtitle1")
    @a
    val subtitleData: TextData?,
    @c("prefix_text")
    @a
    val prefixText: TextData?,
    @c("suffix_text")
    @a
    val suffixText: TextData?,
    @c("horizontal_subtitles1")
    @a
    val horizontalSubtitles: List<SocialCount>?,
    override var postId: String?,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostRefs
