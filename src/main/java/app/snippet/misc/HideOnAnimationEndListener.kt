/*
 * Once the animation this listener is attached to ends, sets the given view to GONE so it no
 * longer takes layout space.
 */
package app.snippet.misc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
