/*
 * A three-argument lag callback that forwards the video data, position and resolution unchanged to
 * the fragment listener's trackVideoLag; when no listener is attached, the report is dropped.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class VideoLagTrackingAction(
    private val fragment: FullScreenVideoPlayer0Fragment,
    private val pageData: FullScreenVideoPageData
) : Function3<BaseVideoData, Long, String, Unit> {

    override fun invoke(data: BaseVideoData, videoPos: Long, resolution: String) =
        fragment.listener?.trackVideoLag(data, videoPos, resolution) ?: Unit
}
