/*
 * Puts each non-null curated results list into the rv container through the activity's shared
 * adapter. A null list, emitted for loading and error states, is ignored, so the previous items
 * stay on screen.
 */
package app.watch.player2

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FeedObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<List<UniversalRvData>?> {
    override fun onChanged(list: List<UniversalRvData>?) {
        list?.let {
            activity.findViewById<Container>(app.view.ids.ViewIds.rv).apply {
                // The adapter is set again before every setItems call, so the container is bound
                // even on the first emission.
                adapter = activity.adapter
                activity.adapter.setItems(it)
            }
        }
    }
}
