package app.rv.anim

import android.animation.TimeInterpolator

/**
 * Runs the wrapped interpolator backwards: an animator given this plays its curve from the end
 * value to the start value (used for the reversed direction of a two-way animation).
 */
class DelegateInterpolator(private val delegate: TimeInterpolator) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 1f - delegate.getInterpolation(input)
}
