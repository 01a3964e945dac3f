/*
 * When an animation ends, tells the callback whether it was cancelled since it last started. The
 * flag resets on each start, and Android calls onAnimationCancel before onAnimationEnd.
 */
package ui.outline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CancelTrackingListener(
    val callback: (cancelled: Boolean) -> Unit
) : AnimatorListenerAdapter() {

    var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        callback.invoke(cancelled)
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }
}
