/*
 * When an animation starts, places arrowView at the target coordinates and shows it; when the
 * animation ends, hides the arrow and fixes targetView at targetHeight through
 * ArrowAnimationHelper.setHeight.
 */
package app.quicklinks.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ArrowAnimationListener(
    val arrowAnimation: ArrowAnimationHelper,
    val arrowView: View,
    private val targetX: Float,
    private val targetY: Float,
    val targetView: View,
    private val targetHeight: Int
): AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator?) {
        super.onAnimationStart(animator)
        arrowView.apply {
            x = targetX
            y = targetY
            visibility = View.VISIBLE
        }
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled run still hides
     * the arrow and sets the height.
     */
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        arrowView.visibility = View.INVISIBLE
        ArrowAnimationHelper.setHeight(arrowAnimation, targetView, targetHeight)
    }
}
