package com.library.zomato.ordering.fullScreenVideoType1.view

import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class SoundToggleTrackingAction(
    private val fragment: FullScreenVideoPlayer0Fragment,
    private val pageData: FullScreenVideoPageData
) : Function2<BaseVideoData, Long, Unit> {

    /**
     * The flag sent is VideoPreferences.isSoundEnabled read at call time, not passed in by the
     * caller, so it reflects the state after the toggle; the listener sends it as sound on.
     */
    override fun invoke(data: BaseVideoData, pos: Long) =
        fragment.listener?.trackSoundToggle(data, VideoPreferences.isSoundEnabled, pos) ?: Unit
}
