/*
 * Starts sharing for each Restaurant received by calling shareRestaurant, an extension from
 * MenuFragment's companion, on the fragment this observer holds.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.shareRestaurant

/**
 * Restaurant share observer
 */
internal class RestaurantShareObserver(private val menuFragment: MenuFragment) : Function1<Restaurant, Unit> {
    override fun invoke(restaurant: Restaurant) {
        menuFragment.shareRestaurant(restaurant)
    }
}
