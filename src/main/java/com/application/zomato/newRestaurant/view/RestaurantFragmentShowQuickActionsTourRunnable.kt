/*
 * Shows the quick actions tour step on the container child at index; its OK callback, Lambda1,
 * reads this runnable's fragment and activity to continue with the tabs step.
 */
package com.application.zomato.newRestaurant.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.resources3.ResourceUtils
import com.application.zomato.R
import java.lang.ref.WeakReference

// Shows the quick actions step of the restaurant tour on the container's child at the given index.
class RestaurantFragmentShowQuickActionsTourRunnable(val index: Int, val activity: FragmentActivity, val fragment: RestaurantFragment, val list: ArrayList<Any>?) : Runnable {
  override fun run() {
    val containerView = fragment.binding?.containerView
    if (containerView != null) {
      // getChildAt returns null for an index outside the child range, e.g. index 3 with two
      // children, so nothing is shown.
      val view1: View? = containerView.getChildAt(index)
      if (view1 != null) {
        val restaurantTour = fragment.restaurantTour
        val fragmentActivity = activity
        val weakReference = WeakReference<View>(view1)
        val str1: String = ResourceUtils.getString(R.string.restaurant_quick_actions_tour_title)
        val str2: String = ResourceUtils.getString(R.string.restaurant_quick_actions_tour_subtitle)
        restaurantTour.show(fragmentActivity, weakReference, str1, str2, R.string.ok, RestaurantFragmentShowQuickActionsTourLambda1(this))
      }
    }
  }
}
