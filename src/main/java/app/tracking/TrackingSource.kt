package app.tracking

import com.zomato.ui.lib.uitracking.TrackingData

/**
 * The generic tracking (appearance/click tracking)  interface for any data object.
 */
interface TrackingSource {

    /**
     * Returns the tracking data to be used for tracking on any viewObject
     */
    val trackingDataList: List<TrackingData>?

    val cleverTapTrackingDataList: List<TrackingData>?

    /**
     *  If true: will stop impression tracking for this item.
     *  If false: will track.
     */
    fun disableImpressionTracking(): Boolean

    /**
     *  If true: will stop click tracking for this item.
     *  If false: will track.
     */
    fun disableClickTracking(): Boolean

    /**
     * indicates whether the tracking data has been tracked or not
     */
    var isTracked: Boolean
}
