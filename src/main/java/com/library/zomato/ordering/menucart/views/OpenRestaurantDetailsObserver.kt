/*
 * Unpacks each Pair into its String and Restaurant and calls the MenuFragment companion extension
 * openRestaurantDetails with them, in that order.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.openRestaurantDetails

internal class OpenRestaurantDetailsObserver(private val menuFragment: MenuFragment) : Function1<Pair<String, Restaurant>, Unit> {
    override fun invoke(data: Pair<String, Restaurant>) {
        menuFragment.openRestaurantDetails(data.first, data.second)
    }
}
