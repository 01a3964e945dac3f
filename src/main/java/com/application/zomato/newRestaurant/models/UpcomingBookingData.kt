/*
 * Holds the possibly null details of an upcoming booking, set once by the constructor, and reports
 * type code 129.
 */
package com.application.zomato.newRestaurant.models

import com.zomato.android.book.models.BookingDetails
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class UpcomingBookingData : CustomRestaurantData {
    val bookingDetails: BookingDetails?
    override fun getType() = 129

    constructor(bookingDetails: BookingDetails?) {
        this.bookingDetails = bookingDetails
    }
}
