/*
 * Function0 that, when invoked, passes its fragment and list to
 * RestaurantFragment.showQuickActionsTour.
 */
package com.application.zomato.newRestaurant.view

import androidx.fragment.app.FragmentActivity

class RestaurantFragmentShowRestaurantTourLambda1(val activity: FragmentActivity, val fragment: RestaurantFragment, val list: ArrayList<Any>?) : Function0<Unit> {
  override fun invoke() {
    RestaurantFragment.showQuickActionsTour(fragment, list)
  }
}
