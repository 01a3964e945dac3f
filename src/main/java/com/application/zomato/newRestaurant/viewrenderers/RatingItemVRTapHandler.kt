/*
 * Acts as an (Int) -> Boolean callback for a rating tap: it logs a tap_to_rate event, passes the
 * rating to the renderer's interaction listener, then returns the login state whatever the rating.
 */
package com.application.zomato.newRestaurant.viewrenderers

import app.restaurant.renderers.RestaurantRatingVR
import app.data2.AppUtils

class RatingItemVRTapHandler(private val ratingVR: RestaurantRatingVR) : (Int) -> Boolean {

    override fun invoke(rating: Int): Boolean {

        ratingVR.interactionListener.trackRatingEvent("tap_to_rate", rating)
        ratingVR.interactionListener.onRatingSelected(rating)
        return AppUtils.isLoggedIn()
    }

}
