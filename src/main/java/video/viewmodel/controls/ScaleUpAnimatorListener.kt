/*
 * Ends a scale-up by pinning scaleX at 1.2 and then animating it back to 1 over 500 ms.
 */
package video.viewmodel.controls

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.view.View

class ScaleUpAnimatorListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.scaleX = 1.2f
        view.animate().scaleX(1f).setDuration(500L) // scaleDownTime
            .start()
    }
}
