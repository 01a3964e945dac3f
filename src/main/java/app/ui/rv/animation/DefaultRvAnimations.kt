/*
 * Supplies the item animations used by ItemAnimationAdapter: a short slide, fade and shrink on
 * remove, and a slide, fade and slight shrink back to normal size on add. Appearance and
 * disappearance return no animator.
 */
package app.ui.rv.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import app.ui.rv.anim.AnimationHelper

class DefaultRvAnimations(
    val duration: Long = 300L,
) : ItemAnimations {
    override fun animateAppearance(
        view: View,
        preLeft: Int,
        preTop: Int,
        postLeft: Int,
        postTop: Int
    ): Animator? {
        // Returns null, so no appearance animation is supplied for this change.
        return null
    }

    override fun animateDisappearance(
        view: View,
        preLeft: Int,
        preTop: Int,
        postLeft: Int,
        postTop: Int
    ): Animator? {
        // Returns null, so no disappearance animation is supplied either.
        return null
    }

    override fun animateRemove(view: View?): Animator? {
        // Slides up by a small fraction of the view height while fading and shrinking
        val slideUp = AnimationHelper.translateY(view, 150L, AnimationHelper.accelerateInterpolator, 0f, -(view!!.height / 80).toFloat())
        val fadeOut = AnimationHelper.fadeOut(view, 150L)
        val scaleDown = AnimationHelper.scaleXY(view, 150L, 1.0f, 0.95f)
        // AnimatorSet.setDuration applies 150 ms to every child animation. Because of the integer
        // division above, a 400 px view moves 5 px, and a view under 80 px does not move at all.
        return AnimatorSet().apply {
            playTogether(slideUp, fadeOut, scaleDown)
            duration = 150L
        }
    }

    override fun animateAdd(view: View?): Animator? {
        // Starts height/80 px lower and slides up to 0. The AnimatorSet duration below replaces
        // the 300 ms given here with the configured duration.
        val slideDown = AnimationHelper.translateY(view, 300L, AnimationHelper.decelerateInterpolator, (view!!.height / 80).toFloat(), 0f)
        val fadeIn = AnimationHelper.fadeIn(view, duration)
        val scaleUp = AnimationHelper.scaleXY(view, duration, 1.05f, 1f)
        return AnimatorSet().apply {
            playTogether(slideDown, fadeIn, scaleUp)
            duration = this@DefaultRvAnimations.duration
        }
    }
}
