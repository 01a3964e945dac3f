package core.ui.kit.lib.widgets.snippets.gallery.carousel

import android.os.Handler
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import java.util.TimerTask

/**
 * Runs on the timer's thread: posts the scroll step to the handler, only while the gallery's
 * shouldAutoScroll is true.
 */
class CarouselScrollTask(
    private val data: ZCarouselGalleryRvData,
    private val handler: Handler,
    private val target: Runnable
) : TimerTask() {
    override fun run() {
        if (data.shouldAutoScroll == true) {
            handler.post(target)
        }
    }
}
