/*
 * Turns LiveData changes into actions on a TabbedRestaurantActivity, chosen by the action code,
 * and ignores the emitted value. Codes 0, 1 and 3 each queue 1 onto pendingActions, which is
 * skipped if that is null; code 2 reloads restaurant data; any other code throws.
 */
package com.application.zomato.newRestaurant.view

import androidx.lifecycle.Observer

class ChangeObserver<T>(
  private val action: Int,
  private val target: Any
): Observer<T> {
  override fun onChanged(it: T) {
    when(action) {
      0 -> {
        (target as TabbedRestaurantActivity).pendingActions?.add(
          1
        )
      }
      1 -> {
        (target as TabbedRestaurantActivity).pendingActions?.add(
          1
        )
      }
      2 -> {
        (target as TabbedRestaurantActivity).viewModel?.run {
          dataLoader.loadRestaurantData()
        }
      }
      3 -> {
        (target as TabbedRestaurantActivity).pendingActions?.add(
          1
        )
      }
      else -> throw NullPointerException()
    }
  }
}
