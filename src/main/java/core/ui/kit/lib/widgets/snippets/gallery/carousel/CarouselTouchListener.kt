package core.ui.kit.lib.widgets.snippets.gallery.carousel

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData

/**
 * Any touch on the gallery turns its auto scroll off for good; it returns false so the pager still
 * handles the event.
 */
class CarouselTouchListener(private val data: ZCarouselGalleryRvData) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        data.shouldAutoScroll = false
        return false
    }
}
