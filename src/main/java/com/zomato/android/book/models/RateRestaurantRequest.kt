/*
 * Groups an order id, a no-show flag, a rating, a reason id and reason text with
 * isMedioRestaurant; the strings default to empty and both flags to false.
 */
package com.zomato.android.book.models

data class RateRestaurantRequest(var orderId: String? = "",
                                 var isNoShow: Boolean = false,
                                 var rating : String? = "",
                                 var reasonId: String? = "",
                                 var isMedioRestaurant : Boolean = false,
                                 var reasonText : String? = "")
