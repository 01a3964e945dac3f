/*
 * Slides a frame layout in or out horizontally over 300 ms.
 */
package app.menucart.listeners

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class FadeAnimationRunnable(private val layout: FrameLayout, private val visible: Boolean) :
    Runnable {
    override fun run() {
        // A visible target slides back to translationX 0, and a hidden one slides right by its own
        // width; alpha ends at 1 in both cases.
        layout.animate()
            .translationX(if (visible) 0f else layout.width.toFloat())
            .alpha(1f)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // GONE is set only after the slide ends, so the layout stays on screen while
                    // it moves out.
                    if (!visible) {
                        layout.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
    }
}
