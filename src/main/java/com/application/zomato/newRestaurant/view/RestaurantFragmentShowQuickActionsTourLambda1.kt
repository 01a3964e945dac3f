/*
 * Continues the restaurant tour after the quick actions step by pointing the next step at the tabs
 * view that the fragment's host listener returns, with a finish button whose callback, Lambda2,
 * ends the tour.
 */
package com.application.zomato.newRestaurant.view

import android.view.View
import app.resources3.ResourceUtils
import com.application.zomato.R
import java.lang.ref.WeakReference

// Shows the tabs step of the restaurant tour after the quick actions step.
class RestaurantFragmentShowQuickActionsTourLambda1(val runnable: RestaurantFragmentShowQuickActionsTourRunnable) : Function0<Unit> {
  override fun invoke() {
    val hostListener = runnable.fragment.hostListener
    // With no host listener or no tabs view, no step is shown and Lambda2 does not run.
    if (hostListener != null) {
      val view: View? = hostListener.getTabsView()
      if (view != null) {
        val restaurantTour = runnable.fragment.restaurantTour
        val fragmentActivity = runnable.activity
        val weakReference = WeakReference<View>(view)
        val str1: String = ResourceUtils.getString(R.string.restaurant_tabs_tour_title)
        val str2: String = ResourceUtils.getString(R.string.restaurant_tabs_tour_subtitle)
        restaurantTour.show(fragmentActivity, weakReference, str1, str2, R.string.finish, RestaurantFragmentShowQuickActionsTourLambda2(this))
      }
    }
  }
}
