package com.application.zomato.newRestaurant.view

import androidx.recyclerview.widget.RecyclerView
import app.utils.ViewUtils2

// Runs the block once a host fragment exists, otherwise waits for the container's next finished animations.
class RestaurantFragmentRunOnRvAnimationFinished(val fragment: RestaurantFragment, val lambda: Function0<Unit>) : Function1<RecyclerView, Unit> {
  override fun invoke(view: RecyclerView) {
    if (fragment.hostListener?.getHostFragment() != null) {
      lambda.invoke()
    } else {
      val containerView = fragment.binding?.containerView
      if (containerView != null) {
        // Re-registers itself, so it keeps waiting across animation rounds until a host fragment
        // appears; without a container view it gives up silently.
        ViewUtils2.runWhenAnimationsFinished(containerView, RestaurantFragmentRunOnRvAnimationFinished(fragment, lambda))
      }
    }
  }
}
