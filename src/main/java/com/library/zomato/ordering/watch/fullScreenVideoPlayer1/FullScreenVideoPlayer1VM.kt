package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.widget.ImageView.ScaleType
import video.viewmodel.controls.VideoFullScreenListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

open class FullScreenVideoPlayer1VM(videoFullScreenListener: VideoFullScreenListener?) : NonContainerVideoAllControlsType1VM(videoFullScreenListener) {

    override val isFullscreen: Boolean
        get() = true

    override val thumbnailScaleType: ScaleType
        get() = if (isLandscapeOrientation) ScaleType.FIT_XY else ScaleType.FIT_XY


    override val videoScaleType: ScaleType
        get() = if (isLandscapeOrientation) ScaleType.FIT_XY else ScaleType.CENTER_CROP

    override fun pausePlayback() {
        super.pausePlayback()
        // The auto-play flag is reset on every pause, so the next auto-play can be tracked again.
        videoData?.isAutoPlayTracked = false
    }
}
