/*
 * Listens for an animation's end and hands the event straight to the adapter's default handling.
 */
package app.snippet.misc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
    }
}
