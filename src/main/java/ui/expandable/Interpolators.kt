/*
 * Holds one shared instance each of four Android interpolators, so animations can reuse them
 * instead of creating new ones.
 */
package ui.expandable

import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object Interpolators {
    val bounceInterpolator = BounceInterpolator()
    val overshootInterpolator = OvershootInterpolator()

    val decelerateInterpolator = DecelerateInterpolator()

    val springInterpolator = FastOutSlowInInterpolator()
}
