/*
 * Turns each non-null active index into a ScrollRunnable posted to the rv container. Scrolling is
 * deferred until the view's handler runs it, and null indexes are ignored.
 */
package app.watch.player2

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

class ScrollIndexObserver(val activity: FullScreenVideoPlayer2Activity) : Observer<Int?> {
    override fun onChanged(index: Int?) {
        index?.let {
            activity.findViewById<Container>(app.view.ids.ViewIds.rv).post(ScrollRunnable(this, it))
        }
    }
}
