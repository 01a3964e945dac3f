/*
 * Holds a whole next-page bookmark collection response: status, message, res_id, title, page size,
 * an items list and a footer. Each entry in the items list is typed only as
 * NextPageDeserializerBinding, so a deserializer must choose its concrete class from the entry's
 * type key. The class also serves as ActionData and as a TrackingSource.
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import app.tracking.TrackingSource
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class NextPageBookmarkCollectionData(
    @a @c("status") val status: String? = null,
    @a @c("message") val message: String? = null,
    @a @c("res_id") val resId: String? = null,
    @a @c("title") val pageTitle: TextData? = null,
    @a @c("page_size") val size: String? = null,
    @a @c("items") val pageItems: List<NextPageDeserializerBinding>? = null,
    @a @c("footer") val footerSection: NextPageBookmarkCollectionFooterSection? = null,
    @a @c("tracking") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override var isTracked: Boolean = false
) : ActionData, TrackingSource {

    /**
     * Both switches return false, so clicks and impressions stay tracked.
     */
    override fun disableClickTracking(): Boolean = false

    override fun disableImpressionTracking(): Boolean = false

}
