/*
 * Stops auto scroll on any touch by clearing the shared flag that AutoScrollTask checks.
 */
package app.snippets.multicarousel

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData

class AutoScrollTouchListener(private val data: ZMultiScrollViewRvData): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        data.shouldAutoScroll = false
        // Returns false so the touch still reaches the view's own handling.
        return false
    }
}
