/*
 * An Int-to-Boolean function that ignores its argument, sends the activity's restaurant map event
 * and always returns false.
 */
package com.application.zomato.newRestaurant.view

class CreateViewModelLambda(
  private val activity: TabbedRestaurantActivity
) : (Int) -> Boolean {

  override fun invoke(p1: Int): Boolean {
    activity.sendRestaurantMapEvent()
    return false
  }

}
