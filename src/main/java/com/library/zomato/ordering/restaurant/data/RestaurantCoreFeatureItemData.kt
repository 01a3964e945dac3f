/*
 * Recycler-view tile for a restaurant core feature that reports its impression at most once
 * through its tracking data.
 */
package com.library.zomato.ordering.restaurant.data

import app.analytics.AnalyticsTracker
import app.ui.rv.data.ImpressionTrackable
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RestaurantCoreFeatureItemData(
    val title: String?,
    val subtitle: String?,
    val imageUri: ImageData?,
    val type: String?,
    val baseTrackingData: BaseTrackingData? = null,
    val shouldAddBackground: Boolean? = true
) : UniversalRvData, ImpressionTrackable {


    override fun shouldTrack(): Boolean {
        // Elvis binds tighter than &&, so this is true only when shouldTrackData is true and
        // isTracked is not true; with no tracking data it is false, and a null isTracked counts as
        // untracked.
        return baseTrackingData?.shouldTrackData ?: false && baseTrackingData?.isTracked?.not() ?: true
    }

    override fun trackImpression(viewVisiblePercent: Int) {
        baseTrackingData?.let {
            AnalyticsTracker.sendEvent(it.jumboEventName, it.var1, it.var2, it.var3, it.var4, it.var5)
            // Setting isTracked makes shouldTrack false from now on, which keeps the event from
            // being sent again.
            it.isTracked = true
        }
    }
}
