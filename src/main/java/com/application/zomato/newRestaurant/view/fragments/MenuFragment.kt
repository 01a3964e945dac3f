/*
 * Subclasses MenuSeeAllFragment without adding behaviour; its onDestroyView override only calls
 * the parent.
 */
package com.application.zomato.newRestaurant.view.fragments

import com.zomato.restaurantkit.newRestaurant.view.MenuSeeAllFragment

class MenuFragment : MenuSeeAllFragment() {
    companion object {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
