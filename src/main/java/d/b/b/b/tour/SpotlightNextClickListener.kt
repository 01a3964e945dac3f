/*
 * Handles the tour's next button. It either ends the tour or completes the current step, depending
 * on whether steps remain queued.
 */
package d.b.b.b.tour

import android.view.View
import ui.click.DelayedClickView
import com.zomato.ui.android.tour.SpotlightView
import com.zomato.ui.android.tour.models.NextTouch

class SpotlightNextClickListener(val spotlight: SpotlightView) :
    DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        // This guard drops taps while touch is disabled, so one press acts only once.
        if (spotlight.disableTouch) return
        spotlight.disableTouch = true
        if (spotlight.stepQueue.isEmpty()) {
            // With no steps left, the whole spotlight fades out.
            spotlight.fadeOutParent(true, NextTouch.BUTTON)
        } else {
            spotlight.finishWithTouch(NextTouch.BUTTON)
        }
    }
}
