/*
 * Singleton Function0 whose invoke does nothing, for any place needing a Unit block.
 */
package com.application.zomato.newRestaurant.view

// Default no-op block.
object RestaurantFragmentRunSharedPrefBlock : Function0<Unit> {
  override fun invoke() {}
}
