/*
 * Implements the (String) -> Unit function type so it can be passed as a share-platform callback.
 * Each call forwards the seekbar data, the chosen platform and both tracking lists to
 * VideoV14EventsTracker, passing null lists when the snippet data is null.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2

class ShareButtonTapCallback(
    private val videoSnippetData: VideoTextSnippetDataType2?,
    private val seekbarData: ZExoSeekbar.SeekbarData
) : (String) -> Unit {
    override fun invoke(platform: String) {
        VideoV14EventsTracker.trackPlayer2ShareButtonTap(
                seekbarData,
                platform,
                videoSnippetData?.trackingDataList,
                videoSnippetData?.cleverTapTrackingDataList
        )
    }
}
