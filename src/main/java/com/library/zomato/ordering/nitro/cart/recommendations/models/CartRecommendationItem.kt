/*
 * A cart recommendation row built on the menu item row data, whose view type comes from
 * CartHorizontalItemList.viewType. Its impression is tracked only once: shouldTrack stays true
 * until trackImpression sets isTracked and posts an analytics event.
 */
package com.library.zomato.ordering.nitro.cart.recommendations.models

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.ui.rv.data.ImpressionTrackable as Trackable
import app.recyclerview.core.TypedItem
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData

class CartRecommendationItem(
    val resId: Int,
    menuItem: ZMenuItem,
    price: Double,
    val maxLineText: String,
    val isPickup: Boolean,
    currency: String,
) : MenuPageMenuItemRvData(), TypedItem, Trackable {

    var isTracked = false

    init {
        showRoundedPrices = false
        this.currency = currency
        // Runs last, so showRoundedPrices and currency are already set when setData reads them.
        setData(menuItem, price)
    }

    override fun getType() = CartHorizontalItemList.viewType

    override fun shouldTrack(): Boolean {
        return !isTracked
    }

    override fun trackImpression(position: Int) {
        // Set before posting, so the next shouldTrack call returns false.
        isTracked = true
        AnalyticsEvent.newBuilder().apply {
            // With isPickup true the event is PUCartRecommendationItemImpression; otherwise it is
            // the O2 name.
            eventName = if (isPickup) PU_IMPRESSION_TRACK else O2_IMPRESSION_TRACK
            variable1 = resId.toString()
            // Sends an empty string when no data is set.
            variable2 = data?.id ?: ""
            variable3 = position.toString()
            JumboFacade.postEvent(build(), "")
        }
    }

    companion object {
        const val PU_IMPRESSION_TRACK = "PUCartRecommendationItemImpression"
        const val PU_CLICK_TRACK = "PUCartRecommendationItemClicked"
        const val O2_IMPRESSION_TRACK = "O2CartRecommendationItemImpression"
        const val O2_CLICK_TRACK = "O2CartRecommendationItemClicked"
    }
}
