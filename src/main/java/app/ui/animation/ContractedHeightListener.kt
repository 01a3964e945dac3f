package app.ui.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Drives the announcement card's height while it collapses to its contracted height: each step of the
 * ValueAnimator.ofInt animation becomes the view's layout height.
 */
class ContractedHeightListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as? Int ?: return
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
