/*
 * Keeps a serializable snapshot of the restaurant details a booking screen needs, filled by
 * copying them from a RestaurantCompact through init.
 */
package com.zomato.android.book.data

import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import java.io.Serializable

class BookingItemModelData : Serializable {
    /**
     * id stays 0 until init runs.
     */
    var id: Int = 0
    var phoneList: List<String>? = null
    var name: String? = null
    var localityVerbose: String? = null
    var isMedioSupport: Boolean? = null
    var isMezzoSupport: Boolean? = null
    var mezzoProvider: String? = null
    var cuisineType: String? = null
    var diningRating: List<RatingSnippetItemData>? = null
    /**
     * Overwrites every field with whatever the restaurant's getters return and hands back this
     * same instance, so BookingItemModelData().init(res) builds and fills in one expression.
     */
    public fun init(restaurantCompact: RestaurantCompact): BookingItemModelData {
        phoneList = restaurantCompact.getPhoneList()
        isMedioSupport = restaurantCompact.isMedioSupport()
        isMezzoSupport = restaurantCompact.isMezzoSupport()
        id = restaurantCompact.getId()
        mezzoProvider = restaurantCompact.getMezzoProvider()
        name = restaurantCompact.getName()
        localityVerbose = restaurantCompact.getLocalityVerbose()
        cuisineType = restaurantCompact.getCuisines()
        diningRating = restaurantCompact.getRatingSnippetItemDataList()
        return this
    }
}
