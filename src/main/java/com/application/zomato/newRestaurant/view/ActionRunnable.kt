/*
 * Wraps one of five numbered operations on a TabbedRestaurantActivity as a Runnable, so it can be
 * run later; action picks the operation and extra carries its argument. For every code from 0 to
 * 4, target must be a TabbedRestaurantActivity or the cast throws, and any other code throws
 * NullPointerException.
 */
package com.application.zomato.newRestaurant.view

import android.os.Bundle

import app.restaurant.navigation.RestaurantNavigatorImpl

import com.application.zomato.newRestaurant.domain.presenters.RestaurantActivityListenerImpl

import java.lang.ref.WeakReference

class ActionRunnable(
  private val action: Int,
  private val target: Any,
  private val extra: Any? = null
) : Runnable {

  override fun run() {
    when(action) {
      // Code 0 attaches a new listener and navigator; the navigator gets only a WeakReference to
      // the activity.
      0 -> {
        (target as TabbedRestaurantActivity).restaurantListener =
            RestaurantActivityListenerImpl().apply {
              activity = target
            }
        target.fragmentActivityHelper =
            RestaurantNavigatorImpl().apply {
              activityRef = WeakReference(target)
            }
      }
      // extra must be a Bundle here, since a null or another type makes the cast throw.
      1 -> {
        (target as TabbedRestaurantActivity).handleViewDeepLink(
          extra as Bundle
        )
      }
      2 -> {
        (target as TabbedRestaurantActivity).bindViews()
      }
      3 -> {
        (target as TabbedRestaurantActivity).setUpViewModel()
      }
      4 -> {
        (target as TabbedRestaurantActivity).applyRatingBlur()
      }
      else -> throw NullPointerException()
    }
  }

}
