package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/**
 * The photos of a feed post shown as a collage (feed_snippet_type_7). Only photos is parsed; the
 * post ids and the layout config are filled in code after parsing (FeedDataCuratorImpl).
 */
data class ImageCollageSnippetData(
    @SerializedName("photos") @Expose val photos: List<CollagePhoto>?,
    var layoutConfigData: LayoutConfigData? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, SnippetMarker, FeedPostRefs {

    /**
     * One photo of the collage; its details may be null, and the holder keeps the null in place so
     * indexes stay aligned with the shown images.
     */
    data class CollagePhoto(
        @SerializedName("photo") @Expose val photoDetails: ZPhotoDetails?
    )
}
