/*
 * Pairs a suggested restaurant with its deeplink and index for a horizontal list item.
 */
package com.application.zomato.newRestaurant.models

import app.rv.data.LocationSearchContract
import com.application.zomato.data.Restaurant
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData

class StatusCardResSuggestions(
    val restaurant: Restaurant,
    val deeplink: String?,
    val index: Int
) : HorizontalRvListItemData(7), LocationSearchContract {
    /**
     * shouldTrack stays true while this public flag is false. trackImpression leaves the flag
     * unchanged.
     */
    var isTracked: Boolean = false
    override fun shouldTrack(): Boolean {
        return !isTracked
    }

    override fun trackImpression(currentIndex: Int) {
    }
}
