package com.zomato.ui.lib.listeners

import android.animation.ValueAnimator
import com.zomato.ui.lib.atom.ZSwipeButton

/**
 * Feeds each value of the swipe-completion animation to the button as a finger position, so the
 * overlay, text and icon follow the animation to the full width.
 */
class SwipeAnimatorUpdateListener(private val swipeButton: ZSwipeButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        ZSwipeButton.updateSwipeProgress(swipeButton, animation.animatedValue as Float)
    }
}
