package app.ui.rv.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Small property animators for list items and views: a vertical slide, fades and a uniform scale.
 * A null view gives animators with no target, which do nothing when started.
 */
object AnimationHelper {

    @JvmField
    val linearInterpolator: Interpolator = LinearInterpolator()

    @JvmField
    val accelerateInterpolator: Interpolator = AccelerateInterpolator()

    @JvmField
    val decelerateInterpolator: Interpolator = DecelerateInterpolator()

    /** Moves the view's translationY from [from] to [to]. */
    @JvmStatic
    fun translateY(view: View?, duration: Long, interpolator: Interpolator, from: Float, to: Float): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).apply {
            this.duration = duration
            this.interpolator = interpolator
        }

    @JvmStatic
    fun fadeIn(view: View?, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(duration)

    @JvmStatic
    fun fadeOut(view: View?, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(duration)

    /** Scales the view on both axes together from [from] to [to]. */
    @JvmStatic
    fun scaleXY(view: View?, duration: Long, from: Float, to: Float): Animator =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to)
            )
            this.duration = duration
        }
}
