/*
 * Holds the tracking lists and tracked flag shared by snippet data, and implements TrackingSource
 * with both disable checks returning false unless a subclass overrides them.
 */
package com.zomato.ui.lib.organisms

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.uitracking.TrackingData
import java.io.Serializable

abstract class BaseTrackingData : TrackingSource, Serializable {
    /**
     * Gson fills this from either tracking_data or tracking.
     */
    @SerializedName(value = "tracking_data", alternate = ["tracking"])
    @Expose
    override var trackingDataList: List<TrackingData>? = null

    @SerializedName("clever_tap_tracking")
    @Expose
    override var cleverTapTrackingDataList: List<TrackingData>? = null

    override var isTracked: Boolean = false

    override fun disableImpressionTracking(): Boolean {
        return false
    }

    override fun disableClickTracking(): Boolean {
        return false
    }

    /**
     * Copies the list references, not the lists, so both objects share them.
     */
    fun extractAndSaveBaseTrackingData(baseTrackingData: BaseTrackingData) {
        trackingDataList = baseTrackingData.trackingDataList
        cleverTapTrackingDataList = baseTrackingData.cleverTapTrackingDataList
        isTracked = baseTrackingData.isTracked
    }

}
