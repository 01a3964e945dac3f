/*
 * Builds a 600 ms animation that grows one view's height by a given amount while moving a second
 * view upward, and offers the height setter that both the animation's update callback and
 * ArrowAnimationListener use to resize views.
 */
package app.quicklinks.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import app.rv.anim.AnimInterpolators
import app.rv.anim.DelegateInterpolator

class ArrowAnimationHelper {

    companion object {
        /**
         * Reassigning layoutParams, not just mutating height, is what makes the view request a new
         * layout; the helper argument is not read.
         */
        fun setHeight(arrowAnimation: ArrowAnimationHelper, view: View, height: Int) {
            val params = view.layoutParams
            params.height = height
            view.layoutParams = params
        }
    }

    /**
     * Create an animation to animate the heightView height value and the translateView translationY value.
     */
    fun createArrowAnimator(heightView: View, translateView: View, value: Float, reversed: Boolean): Animator {

        // Runs from the current height to height plus value, e.g. 100 with value 40 animates 100
        // to 140.
        val heightValueAnimator = ValueAnimator.ofFloat(heightView.height.toFloat(), heightView.height + value).apply {
            if (reversed) {
                interpolator = DelegateInterpolator(interpolator ?: AnimInterpolators.linearInterpolator)
            }
            duration = 600L
            addUpdateListener { setHeight(this@ArrowAnimationHelper, heightView, (animatedValue as Float).toInt()) }
        }

        // With translationY 0 and value 40: forward runs 0 to -20, reversed runs -20 to -40.
        val initialYPos = if (reversed) translateView.translationY - (value / 2) else translateView.translationY
        val delta = if (reversed) value else value / 2
        val translationYValueAnimator: ValueAnimator = ObjectAnimator.ofFloat(translateView, View.TRANSLATION_Y, initialYPos, translateView.translationY - delta)
                .apply {
                    duration = 600L
                }

        // Both children share the 600 ms duration, so height and translation finish together.
        return AnimatorSet().apply {
            playTogether(heightValueAnimator, translationYValueAnimator)
        }
    }
}
