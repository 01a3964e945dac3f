/*
 * Animation listener that makes its view VISIBLE as soon as the animation starts, so the fade-in
 * half of a pulse can be seen.
 */
package video.viewmodel.controls

import android.view.View
import android.view.animation.Animation

class ViewShowListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
