/*
 * Holds the optional deal slot containers and the table finder data for a booking slots row;
 * getType reports code 130.
 */
package com.application.zomato.newRestaurant.models

import com.zomato.android.book.models.TableFinderData
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.zdatakit.restaurantModals.DealSlot

class TableBookingSlotsData(
    var dealSlotList: ArrayList<DealSlot.Container>?,
    var tableFinderData: TableFinderData
) :
    CustomRestaurantData {
    override fun getType() = 130
}
