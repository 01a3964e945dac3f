/*
 * Loops an animation on a view: whenever the animation it listens to ends, it starts the given
 * animation again, until the shared flag is set.
 */
package app.crystal.ui

import android.view.View
import android.view.animation.Animation
import kotlin.jvm.internal.Ref

class AnimationEndListener(private val localIsInFinishState: Ref.BooleanRef, private val view: View?, private val animation: Animation) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        // NO-OP
    }

    override fun onAnimationEnd(animation: Animation) {
        // The flag is read at every end, so setting it true stops the loop after the current run;
        // a null view also stops it.
        if (!localIsInFinishState.element) view?.startAnimation(this.animation)
    }

    override fun onAnimationStart(animation: Animation) {
        // NO-OP
    }

}
