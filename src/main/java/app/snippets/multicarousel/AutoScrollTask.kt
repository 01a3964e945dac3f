/*
 * Timer task that posts the scroll runnable to the handler only when shouldAutoScroll is true;
 * null or false skips.
 */
package app.snippets.multicarousel

import android.os.Handler
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import java.util.TimerTask

class AutoScrollTask(val data: ZMultiScrollViewRvData, val handler: Handler, val runnable: Runnable): TimerTask(){
    override fun run() {
        if (data.shouldAutoScroll == true) {
            handler.post(runnable)
        }
    }
}
