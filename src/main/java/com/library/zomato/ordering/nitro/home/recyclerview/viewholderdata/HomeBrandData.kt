/*
 * Holds an optional Brand as a horizontal row item that records whether it is first or last in its
 * row and reports its impression once. trackImpression sends the search tracking data. When the
 * brand has ad metadata, it also posts that metadata as a key-value map with action set to
 * "impression". It then posts a trending-brand tile event built from the brand's chain id, name
 * and deeplink, the current place id and the position. Last, it sets isTracked, so shouldTrack
 * returns false afterwards. trackImpression does not check isTracked itself, so callers must ask
 * shouldTrack first to avoid duplicate events.
 */
package com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata

import com.library.zomato.ordering.nitro.home.api.data.Brand
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.location.LocationController
import app.order.lib.core.search.v2.tracking.impl.SearchTrackingManager
import app.ui.kit.atom.data.rv.tracking.ImpressionTrackable
import app.recyclerview.section.model.item.SectionItem
import app.ui.color.SpannableTextUtils

class HomeBrandData(var data: Brand?) : HorizontalRvListItemData(5), SectionItem, ImpressionTrackable {
    /**
     * Set only at the end of trackImpression; until then shouldTrack returns true.
     */
    var isTracked = false

    var firstDataItem = false

    var lastDataItem = false

    var searchTrackingData: SearchTrackingData? = null

    fun isFirstDataItem(): Boolean {
        return firstDataItem
    }

    fun isLastDataItem(): Boolean {
        return lastDataItem
    }

    override fun setFirstItemData(firstDataItem: Boolean) {
        this.firstDataItem = firstDataItem
    }

    override fun setLastItemData(lastDataItem: Boolean) {
        this.lastDataItem = lastDataItem
    }

    override fun shouldTrack(): Boolean {
        return !isTracked
    }

    override fun trackImpression(position: Int) {
        SearchTrackingManager.instance.trackSearch(searchTrackingData)
        data?.let {
            it.getAdsMetaDeta()?.let { adsMetaData ->
                val eventData = SpannableTextUtils.toKeyValueMap(adsMetaData)
                (eventData as HashMap<String, String>)["action"] = "impression"
                JumboFacade.postStringMap("jadtracking", eventData, "")
            }
        }

        // If data or chainId is null, append writes the text "null", so adLogoId becomes "null"
        // rather than empty.
        val adLogoId = StringBuilder("")
                .append(data?.chainId)
                .toString()
        val title = data?.brandName
        val squreImageUrl = data?.deeplinkUrl
        val place = LocationController.getPlace()
        val placeId = place?.placeId
        // Turns the adapter position into text, so position 3 is sent as "3".
        val positionText = "" + position
        AnalyticsEvent.newBuilder().apply {
            this.eventName = "O2TrendingBrandsTileImpression"
            variable1 = adLogoId
            variable2 = title
            variable3 = squreImageUrl
            variable4 = placeId
            variable5 = positionText
        }.build().also {
            JumboFacade.postEvent(it, "")
        }
        isTracked = true
    }
}
