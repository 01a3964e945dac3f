package com.application.zomato.newRestaurant.view

import com.application.zomato.newRestaurant.tours.RestaurantTour

// Creates the fragment's restaurant tour on first use.
object RestaurantFragmentRestaurantTour : Function0<RestaurantTour> {
  /**
   * Each call builds a new tour, so holding a single instance relies on the caller invoking this
   * only once.
   */
  override fun invoke(): RestaurantTour = RestaurantTour()
}
