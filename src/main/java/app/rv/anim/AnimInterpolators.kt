package app.rv.anim

import android.view.animation.LinearInterpolator

/**
 * Interpolators shared by the list animations, so each animator does not build its own.
 */
object AnimInterpolators {
    val linearInterpolator = LinearInterpolator()
}
