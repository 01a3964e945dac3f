/*
 * Handler for the end of the intro fade-out: it re-enables touch, may start the next step, clears
 * introRunning, then removes the intro layout.
 */
package com.zomato.ui.android.tour

internal class SpotlightFadeOutIntroAnim(private val spotlight: SpotlightView, private val invokeEndListener: Boolean) : Function0<Unit> {
    override fun invoke() {
        spotlight.disableTouch = false
        if (invokeEndListener)
            spotlight.showNextStep()
        spotlight.introRunning = false
        spotlight.let { spotlight.removeView(it.introLayout) }
    }
}
