package app.restaurant.ui

import android.animation.Animator

/**
 * Runs onEnd only when the animation ends; duration is not used.
 */
class UploadAnimatorEndListener(duration: Long, private val onEnd: (() -> Unit)?): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        // Android calls onAnimationEnd after a cancel too, so a cancelled animator still runs
        // onEnd.
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {}

}
