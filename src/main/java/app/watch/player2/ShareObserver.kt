/*
 * Opens the share flow with the text from the tapped snippet's video share data. It receives the
 * callback's argument, the seekbar state and both of the snippet's tracking lists, and passes them
 * all to the share-tap tracker. A null pair does nothing, while null inner fields only make the
 * shared text or tracking values null.
 */
package app.watch.player2

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.WatchUtils
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import kotlin.Pair

class ShareObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<Pair<VideoTextSnippetDataType2?, ZExoSeekbar.SeekbarData?>?> {
    override fun onChanged(data: Pair<VideoTextSnippetDataType2?, ZExoSeekbar.SeekbarData?>?) {
        data?.let { pair ->
            WatchUtils.share(activity, pair.first?.video?.shareData?.text) {
                VideoV14EventsTracker.trackPlayer2ShareButtonTap(pair.second, it, pair.first?.trackingDataList, pair.first?.cleverTapTrackingDataList)
            }
        }
    }
}
