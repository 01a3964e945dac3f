/*
 * Handles the skip button by reporting the step reached and fading out the tour.
 */
package d.b.b.b.tour

import android.view.View
import com.zomato.ui.android.tour.SpotlightView

class SpotlightSkipClickListener(val spotlight: SpotlightView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Unlike the other buttons, this one checks no guard first, so it runs even when touch is
        // already disabled.
        spotlight.disableTouch = true
        spotlight.skipListener.invoke(spotlight.stepIndex)
        spotlight.fadeOutParent(false)
    }
}
