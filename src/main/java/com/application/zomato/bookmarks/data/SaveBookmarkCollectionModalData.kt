/*
 * Action payload for a bookmark collection modal. Gson fills res_id, source, page_size and
 * tracking, and the object also acts as a TrackingSource.
 */
package com.application.zomato.bookmarks.data

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.uitracking.TrackingData

class SaveBookmarkCollectionModalData : ActionData, TrackingSource {
    @SerializedName("res_id")
    @Expose
    var resId: String? = null
        private set

    @SerializedName("source")
    @Expose
    var source: String? = null
        private set

    @SerializedName("page_size")
    @Expose
    var size: String? = null
        /**
         * page_size arrives as a String, not a number, so callers must parse it before using it as
         * a count.
         */
        private set

    @SerializedName("tracking")
    @Expose
    override var trackingDataList: List<TrackingData>? = null
        private set

    override val cleverTapTrackingDataList: List<TrackingData>? = null

    /**
     * Unlike the deserialized fields, isTracked is publicly settable and starts false.
     */
    override var isTracked: Boolean = false

    /**
     * Both disable checks return false, so neither impression nor click tracking is switched off
     * here.
     */
    override fun disableImpressionTracking(): Boolean = false

    override fun disableClickTracking(): Boolean = false
}
