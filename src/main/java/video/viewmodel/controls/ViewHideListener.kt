/*
 * Animation listener that sets its view GONE once the animation ends; it serves the fade-out half
 * of each pulse.
 */
package video.viewmodel.controls

import android.view.View
import android.view.animation.Animation

class ViewHideListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
