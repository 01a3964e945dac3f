/*
 * Handles a tap on a home brand tile in a fixed order: ad metadata click tracking, an analytics
 * event, a second tracked event with rank and restaurant count, then search tap tracking when
 * present. It then opens the brand. The brand goes to the tile's BrandClickListener if one is set,
 * otherwise to triggerDeeplink, or to triggerBrandsBottomSheet when there is no deeplink.
 */
package app.home.brand.model

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import android.text.TextUtils
import android.view.View
import app.home.search.tracking.SearchTrackingLogger
import app.tracking.TrackerHelper
import app.location.LocationController
import app.tracking2.TrackingHelper
import analytics.CleverTapManager
import ui.click.DelayedClickView.OnDelayedClickListener

class BrandTileClickHandler(
    val tile: HomeBrandTile
) : OnDelayedClickListener {

    override fun onClick(view: View?) {

        val tracking = tile.brandData?.data?.adsMetaDeta
        if (tracking != null) {
            TrackingHelper.trackJad(tracking, "click")
        }

        val data = tile.brandData?.data
        val rank = tile.rank

        // From here on tile.brandData.data must be non-null, since the !! throws otherwise; ad
        // tracking above has already run by then. The chain id is sent as a string, so 42 becomes
        // "42".
        val chainId = "" + data!!.chainId
        val brandName = data.brandName
        val deeplink = data.deeplink
        val city = LocationController.getCity()?.name
        val additionalInfo = ""

        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "O2TrendingBrandsTileSelected"
        eventBuilder.variable1 = chainId
        eventBuilder.variable2 = brandName
        eventBuilder.variable3 = deeplink
        eventBuilder.variable4 = city
        eventBuilder.variable5 = additionalInfo
        JumboFacade.postEvent(eventBuilder.build(), "")

        val cleverTapEvent = TrackerHelper.getCleverTapEvent("O2_Trending_Brands_Tile_Tapped")
        cleverTapEvent.addProperty("Section_Title", "")
        cleverTapEvent.addProperty("Rank", rank)
        // A null numFound is sent as -1.
        cleverTapEvent.addProperty("Count_Of_Restaurants", data.numFound?.toInt() ?: -1)
        cleverTapEvent.addProperty("Brand_ID", data.chainId)
        cleverTapEvent.addProperty("Brand_Name", brandName)
        CleverTapManager.track(cleverTapEvent)

        // search tracking
        tile.brandData?.searchTrackingData?.onTap?.let { tapTracking ->
            SearchTrackingLogger.logTracking(
                tapTracking.table,
                tile.brandData?.searchTrackingData?.getCommonPayload(),
                tapTracking.genericAction?.action
            )
        }

        if (tile.brandClickListener != null) {
            tile.brandClickListener!!.onBrandClick(tile.brandData?.data)
        } else {
            val deeplink1 = tile.brandData?.data?.deeplink
            // TextUtils.isEmpty treats null and "" alike, so either one falls through to the
            // bottom sheet, with resIds defaulting to "" and chainId to 0.
            if (!TextUtils.isEmpty(deeplink1)) {
                tile.triggerDeeplink(tile.brandData?.data?.deeplink ?: "")
            } else {
                tile.triggerBrandsBottomSheet(tile.brandData?.data?.resIds ?: "", tile.brandData?.data?.chainId ?: 0)
            }
        }
    }
}
