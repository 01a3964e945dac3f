/*
 * Holds one collection card that Gson parses from keys such as ctl_id, name and img_url, and shows
 * it as a type 10 item in a horizontal list. trackImpression and shouldTrack share the isTracked
 * flag. After trackImpression runs, shouldTrack returns false, so a caller that checks it first
 * sends the ad impression and the collection_impression event once per instance.
 */
package com.application.zomato.search.events.model

import app.analytics.event.AnalyticsEvent
import app.recyclerview.list.LoginCall
import app.resources3.ResourceUtils
import app.restaurant.models.ReviewItem as TrackableItem
import app.rv.data.LocationSearchContract
import app.tracking2.TrackingHelper
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData
import com.zomato.zdatakit.restaurantModals.KeyValue

class EventCtl(
    @Expose @SerializedName("ctl_id") val ctlId: Int?,
    @Expose @SerializedName("name") val ctlName: String?,
    @Expose @SerializedName("img_url") override val imageUrl: String? = "",
    @Expose @SerializedName("deeplink") override val deeplink: String? = "",
    @Expose @SerializedName("ads_meta_data") val adsMetaDeta: ArrayList<KeyValue>? = null
) : HorizontalRvListItemData(10), TrackableItem, LocationSearchContract, LoginCall {

    /**
     * Has no Gson annotations and starts false; only trackImpression sets it.
     */
    var isTracked: Boolean = false

    override fun getType() = 10

    override fun getLeftSpacing() = -2147483647

    override fun getRightSpacing() = -2147483647

    /**
     * Both top and bottom spacing come from the nitro_side_padding dimension.
     */
    override fun getBottomSpacing() = getTopSpacing()

    override fun getTopSpacing() = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding)

    override fun trackImpression(position: Int) {
        TrackingHelper.trackImpression(adsMetaDeta)
        AnalyticsEvent.newBuilder().apply {
            eventName = "collection_impression"
            // A missing id or name is sent as an empty string, so ctlId 42 gives "42" and a null
            // ctlId gives "".
            variable1 = ctlId?.toString() ?: ""
            variable2 = ctlName ?: ""
        }.send()

        // Set only after both sends, so shouldTrack returns false from here on.
        isTracked = true
    }

    override fun shouldTrack(): Boolean {
        return !isTracked
    }

}
