package app.rv.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Ready-made animators for list and screen animations.
 */
object AnimationInterpolators {
    /**
     * Scales the view evenly on both axes from one factor to another over the given milliseconds.
     */
    fun getScaleAnimator(view: View, duration: Long, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        ).apply { this.duration = duration }
}
