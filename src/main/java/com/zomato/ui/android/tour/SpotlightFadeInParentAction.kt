/*
 * Handler that fades the spotlight's parent back in by re-enabling touch input.
 */
package com.zomato.ui.android.tour

internal class SpotlightFadeInParentAction(private val spotlight: SpotlightView) : Function0<Unit> {
    override fun invoke() {
        spotlight.disableTouch = false
    }
}
