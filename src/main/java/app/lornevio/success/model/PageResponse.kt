/*
 * Gson model for the whole success page response: its status, message, title, section items and
 * tracking data. It also acts as a TrackingSource, handing its tracking lists to the tracking code
 * and keeping a flag that marks whether it has already been tracked.
 */
package app.lornevio.success.model

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData

class PageResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("page_title")
    @Expose
    val pageTitle: TextData? = null,

    @SerializedName("section_items")
    @Expose
    val sectionItems: List<PageSectionItem>? = null,

    @SerializedName(value = "tracking_data", alternate = ["tracking"])
    @Expose
    var trackingData: List<TrackingData>? = null,

    private var tracked: Boolean = false,

    private val cleverTapTrackingData: List<TrackingData>? = null) : TrackingSource {
    /**
     * trackingData is read from either the tracking_data or the tracking key.
     * cleverTapTrackingData has no SerializedName or Expose annotation.
     */
    override val trackingDataList: List<TrackingData>? get() = trackingData
    override val cleverTapTrackingDataList: List<TrackingData>? get() = cleverTapTrackingData
    /**
     * Neither impression nor click tracking is disabled for the page.
     */
    override fun disableImpressionTracking() = false
    override fun disableClickTracking() = false
    /**
     * Backed by the private tracked field, which starts false until a caller sets it.
     */
    override var isTracked: Boolean
        get() = tracked
        set(value) {
            tracked = value
        }

    companion object
}
