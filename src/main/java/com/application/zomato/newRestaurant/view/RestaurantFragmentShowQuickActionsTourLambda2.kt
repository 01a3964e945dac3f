package com.application.zomato.newRestaurant.view

import app.resources3.SharedPrefs
import com.application.zomato.newRestaurant.tours.RestaurantTour

// Ends the tour: expands the app bar and remembers that the tour was shown.
class RestaurantFragmentShowQuickActionsTourLambda2(val tabsTourLambda: RestaurantFragmentShowQuickActionsTourLambda1) : Function0<Unit> {
  override fun invoke() {
    val appBarLayout = tabsTourLambda.runnable.fragment.binding?.appBarLayout
    if (appBarLayout != null) {
      // Expanding the app bar brings the tabs back into view after the tour.
      appBarLayout.setExpanded(true)
    }
    RestaurantTour.isTourActive = false
    // Written only after both steps finish, so an interrupted tour is not recorded.
    SharedPrefs.putBoolean("restaurant_tour_shown", true)
  }
}
