/*
 * A five-argument pause callback that passes its arguments to the fragment listener's trackPause
 * in the order it receives them; when onAttach found no listener, the event is dropped.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class PauseTrackingAction(
    private val fragment: FullScreenVideoPlayer0Fragment,
    val pageData: FullScreenVideoPageData
): Function5<BaseVideoData, Long, Long, Boolean, Boolean, Unit> {

    override fun invoke(
        data: BaseVideoData,
        pos: Long,
        videoTime: Long,
        isAutoPlayOn: Boolean,
        isMuted: Boolean
    ) = fragment.listener?.trackPause(data, pos, videoTime, isAutoPlayOn, isMuted) ?: Unit
}
