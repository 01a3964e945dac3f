/*
 * Builds property animators for fading, scaling and vertical translation of a view and returns
 * them unstarted. Callers must start them, and can pass the shared interpolators to translateY.
 */
package app.rv.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class RvAnimations {

    companion object {

        val decelerateInterpolator = DecelerateInterpolator()

        val accelerateInterpolator = AccelerateInterpolator()

        val linearInterpolator = LinearInterpolator()

        /**
         * A hidden view becomes visible at once, before the animator starts; alpha runs from 0 to
         * 1 only once it does.
         */
        fun fadeIn(view: View, duration: Long): Animator? {
            if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE)
            }
            val anim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            anim.duration = duration
            return anim
        }

        /**
         * Alpha runs from 1 to 0. With endGone the listener sets the view to GONE when the
         * animation ends; without it the view stays visible at alpha 0.
         */
        fun fadeOut(view: View, duration: Long = 300L,endGone:Boolean=false): Animator? {
            val anim = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            if (endGone) {
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.GONE
                    }
                })
            }
            anim.duration = duration
            return anim
        }

        /**
         * Like fadeIn, it reveals a hidden view first. The floats are scaleX keyframes; for
         * example, 0f, 1f grows the width from nothing to full size.
         */
        fun scaleX(view: View, duration: Long, vararg floats: Float): Animator? {
            if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE)
            }
            val anim = ObjectAnimator.ofFloat(view, View.SCALE_X, *floats)
            anim.duration = duration
            return anim
        }

        /**
         * Plays the same keyframes on both axes together, and the set's duration is applied to
         * both. Unlike scaleX, it leaves visibility unchanged.
         */
        fun scaleXY(view: View, duration: Long, vararg floats: Float): Animator? {
            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, *floats)
            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, *floats)
            val animSet = AnimatorSet()
            animSet.playTogether(scaleX, scaleY)
            animSet.duration = duration
            return animSet
        }

        /**
         * The floats are translationY values in pixels; for example, 0f, 100f slides the view 100
         * pixels down.
         */
        fun translateY(view: View?, duration: Long, interpolator: Interpolator, vararg floats: Float): Animator? {
            val anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *floats)
            anim.duration = duration
            anim.interpolator = interpolator
            return anim
        }
    }
}
