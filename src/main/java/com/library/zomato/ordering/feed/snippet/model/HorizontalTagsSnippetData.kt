/*
 * Gson model for a feed-post snippet that lists FeedTagData groups. It can be placed in a list as
 * UniversalRvData, also carries SnippetMarker, and is tied to its post through FeedPostRefs ids.
 */
package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * isCollapsed defaults to true and is mutable, so its state can change on the same object.
 * arePostsSame defers to the FeedPostRefs default.
 */
data class HorizontalTagsSnippetData(
    @SerializedName("feed_tags") @Expose val feedTags: List<FeedTagData>?,
    var isCollapsed: Boolean = true,
    override var postId: String?,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, SnippetMarker, FeedPostRefs {
    // Uses the default comparison provided by FeedPostRefs
    override fun arePostsSame(id: String): Boolean = super.arePostsSame(id)
}
