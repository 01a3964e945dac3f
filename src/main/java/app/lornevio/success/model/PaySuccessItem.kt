/*
 * Gson model for one section item of the success page, carrying an image, a title, a click action
 * and tracking data. It is a PageSectionItem, so it can sit in a page's section items. It is also
 * a SectionItem and a TrackingSource whose tracked flag starts false.
 */
package app.lornevio.success.model

import app.tracking.TrackingSource
import cart.pay.data.model.SectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData

class PaySuccessItem(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("image")
    @Expose
    var image: ImageData? = null,

    @SerializedName("title")
    @Expose
    var title: TextData? = null,

    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,

    @SerializedName(value = "tracking_data", alternate = ["tracking"])
    @Expose
    var trackingData: List<TrackingData>? = null,

    private var tracked: Boolean = false,
    private val cleverTapTrackingData: List<TrackingData>? = null) :
    PageSectionItem,
    SectionItem,
    TrackingSource {
    /**
     * The tracking lists come from trackingData, read from either tracking_data or tracking, and
     * from the unannotated cleverTapTrackingData constructor value.
     */
    override val trackingDataList: List<TrackingData>? get() = trackingData
    override val cleverTapTrackingDataList: List<TrackingData>? get() = cleverTapTrackingData
    /**
     * This item never disables impression or click tracking.
     */
    override fun disableImpressionTracking() = false
    override fun disableClickTracking() = false
    override var isTracked: Boolean
        get() = tracked
        set(value) {
            tracked = value
        }
}
