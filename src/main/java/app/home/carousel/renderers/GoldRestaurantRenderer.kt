/*
 * Presents a DeeplinkRestaurantCompact tile in a horizontal list at 60% of the large screen width.
 * A header tap sends a restaurant_page_visited analytics event and, for GoldRestaurantTilesData
 * items, runs their own click tracking. A footer tap forwards the restaurant only when one is
 * present.
 */
package app.home.carousel.renderers

import app.analytics.event.AnalyticsEvent
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.list.HrvItemPresenter
import app.ui.color.ScreenSizeUtils
import com.application.zomato.red.data.DeeplinkRestaurantCompact
import com.application.zomato.red.data.GoldRestaurantTilesData

class GoldRestaurantRenderer(contract: LegacyItemContract?) : HrvItemPresenter<DeeplinkRestaurantCompact>() {
    var listener: GoldRestaurantListener? = contract as? GoldRestaurantListener

    override fun getFixedWidth(): Int {
        // For a large width of 1080 this gives 648.0, and toInt drops any fraction.
        return (ScreenSizeUtils.getLargeWidth() * 0.6).toInt()
    }

    override fun onHeaderClick() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "restaurant_page_visited"
        builder.variable1 = "gold_plan_page"
        builder.variable2 = "button_tap"
        // The restaurant id as text, or an empty string when the item, its data or its id is null.
        builder.variable3 = item?.innerData?.id?.toString() ?: ""
        builder.send()
        (item as? GoldRestaurantTilesData)?.trackClick()

    }

    override fun onFooterClick() {
        val resData = item?.innerData
        // The listener takes a non-null restaurant, so a tap on an item without data is dropped.
        if (resData != null) {
            listener?.onRestaurantClicked(resData)
        }
    }

    interface GoldRestaurantListener {
        fun onRestaurantClicked(restaurant: DeeplinkRestaurantCompact)
    }
}
