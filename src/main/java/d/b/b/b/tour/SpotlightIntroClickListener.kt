/*
 * Handles the tour's intro button by reporting the current step and fading out the intro.
 */
package d.b.b.b.tour

import android.view.View
import ui.click.DelayedClickView
import com.zomato.ui.android.tour.SpotlightView
import com.zomato.ui.android.tour.models.NextTouch

class SpotlightIntroClickListener(val spotlight: SpotlightView) :
    DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        // The flag blocks repeat taps until something clears it.
        if (spotlight.disableTouch) return
        spotlight.disableTouch = true
        // The post-increment reports the current index, then moves to the next step.
        spotlight.nextListener.invoke(spotlight.stepIndex++, NextTouch.BUTTON)
        spotlight.fadeOutIntro(true)
    }
}
