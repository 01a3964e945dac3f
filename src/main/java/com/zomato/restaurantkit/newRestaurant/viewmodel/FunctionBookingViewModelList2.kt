/*
 * Acts as a no-argument function object; each invoke builds a new, empty list, so callers may fill
 * it freely.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel

import kotlin.jvm.functions.Function0

/**
 * Used For Function Booking
 */
object FunctionBookingViewModelList2 : Function0<ArrayList<Any>>{
    override fun invoke(): ArrayList<Any> {
        return ArrayList()
    }
}
