/*
 * When the animation it listens to ends, this marks the swipe button confirmed, shows the button
 * again and tells its listener of a reset.
 */
package app.ui.listeners2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.atom.ZSwipeButton

class SwipeButtonAnimatorListener(val swipeButton: ZSwipeButton) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        swipeButton.swipeConfirmed = true
        swipeButton.showSwipeButton()
        swipeButton.listener?.onSwipeReset()
    }
}
