/*
 * Runs onEnd, then clears handler.isAnimating, whether an animation ends or is cancelled.
 */
package app.quicklinks.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ArrowEndListener(val handler: ArrowHandler, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(p0: Animator?) {
        super.onAnimationEnd(p0)
        onEnd()
        handler.isAnimating = false
    }

    /**
     * Android's Animator follows a cancel with onAnimationEnd, so both paths run for a cancelled
     * animation.
     */
    override fun onAnimationCancel(p0: Animator?) {
        super.onAnimationCancel(p0)
        onEnd()
        handler.isAnimating = false
    }
}
