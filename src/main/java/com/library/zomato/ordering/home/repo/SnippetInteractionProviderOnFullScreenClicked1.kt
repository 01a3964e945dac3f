/*
 * Opens the full-screen video player for a snippet's video, passing along its current playback
 * info, which may be null.
 */
package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

class SnippetInteractionProviderOnFullScreenClicked1(
    private val data: BaseVideoData,
    private val playbackInfo: PlaybackInfo?
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // The last argument is 1 only when the config's orientation and forceFullScreen both equal
        // 1; any other value or a null config gives 0.
        FullScreenVideoPlayer0Activity.start(
            activity,
            data,
            playbackInfo,
            2,
            0,
            if (data?.fullScreenVideoConfig?.orientation == 1 &&
                    data?.fullScreenVideoConfig?.forceFullScreen == 1) 1 else 0
        )
    }
}
