package app.cytelix.switcher

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies each frame of the holder's background colour fade (an ARGB int) to the item view.
 */
class ColorAnimationListener(val holder: ResCardBottomImageVH, val itemView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { itemView.setBackgroundColor(it) }
    }
}
