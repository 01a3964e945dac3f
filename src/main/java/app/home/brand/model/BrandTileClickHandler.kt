package app.home.brand.model

import analytics.Tracker
import app.analytics.event.AnalyticsEvent
import android.text.TextUtils
import android.view.View
import app.home.search.tracking.SearchTrackingLogger
import app.utils.CleverTapUtils
import app.analytics2.OrderUtils
import analytics.CleverTapManager
import ui.click.OnDelayedClickListener
import ui.kit.utils.KeyValueUtils

class BrandTileClickHandler(
    val tile: HomeBrandTile
) : OnDelayedClickListener {

    override fun onClick(view: View?) {

        val tracking = tile.brandData?.data?.adsMetaDeta
        if (tracking != null) {
            val trackingMap = KeyValueUtils.toMap(tracking)
            (trackingMap as HashMap<String, String>)["action"] = "click"
            Tracker.trackWithParams("jadtracking", trackingMap, "")
        }

        val data = tile.brandData?.data
        val rank = tile.rank

        // Throws if the tile has no brand data, so a click before setItem fails before any
        // routing.
        val chainId = "" + data!!.chainId
        val brandName = data.brandName
        val deeplink = data.deeplink
        val city = OrderUtils.getCity()
        val additionalInfo = ""

        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "O2TrendingBrandsTileSelected"
        eventBuilder.variable1 = chainId
        eventBuilder.variable2 = brandName
        eventBuilder.variable3 = deeplink
        eventBuilder.variable4 = city
        eventBuilder.variable5 = additionalInfo
        Tracker.track(eventBuilder.build(), "")

        val cleverTapEvent = CleverTapUtils.createEvent("O2_Trending_Brands_Tile_Tapped")
        cleverTapEvent.putValue("Section_Title", "")
        cleverTapEvent.putValue("Rank", rank)
        // -1 marks an unknown restaurant count.
        cleverTapEvent.putValue("Count_Of_Restaurants", data.numFound?.toInt() ?: -1)
        cleverTapEvent.putValue("Brand_ID", data.chainId)
        cleverTapEvent.putValue("Brand_Name", data.outletText)
        CleverTapManager.trackEvent(cleverTapEvent)

        // search tracking
        tile.brandData?.searchTrackingData?.onTap?.let { tapTracking ->
            SearchTrackingLogger.logTracking(
                tapTracking.table,
                tile.brandData?.searchTrackingData?.commonPayload,
                tapTracking.genericAction?.action
            )
        }

        // Routing prefers the listener; without one a non-empty deeplink wins, and otherwise the
        // bottom sheet opens with the restaurant ids and chain id, defaulting to empty and 0.
        if (tile.brandClickListener != null) {
            tile.brandClickListener!!.onBrandClick(tile.brandData?.data)
        } else {
            // Tiles built from the listener constructor never reach this branch with a null
            // listener unless the cast failed, in which case the uninitialized lambdas throw.
            val deeplink1 = tile.brandData?.data?.deeplink
            if (!TextUtils.isEmpty(deeplink1)) {
                tile.triggerDeeplink(tile.brandData?.data?.deeplink ?: "")
            } else {
                tile.triggerBrandsBottomSheet(tile.brandData?.data?.resIds ?: "", tile.brandData?.data?.chainId ?: 0)
            }
        }
    }
}
