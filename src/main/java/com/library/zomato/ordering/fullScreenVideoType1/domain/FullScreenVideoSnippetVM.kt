/*
 * Converts the player's millisecond progress into whole seconds, stores the latest value in
 * positionSeconds and passes it to the optional PositionListener. Updates are not sent while
 * isSeeking is set, but the stored value still moves. When a scrub finishes, that last stored
 * second is reported as the saved position. The paused flag on videoData is kept in step with
 * start, pause, host-pause and video-size callbacks, and each is set before the parent class
 * handles the event.
 */
package com.library.zomato.ordering.fullScreenVideoType1.domain

import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import video.viewmodel.controls.VideoFullScreenListener

class FullScreenVideoSnippetVM(
    playerView: PlayerView,
    videoData: VideoAllControlsType1Data,
    playbackInfo: PlaybackInfo,
    var listener: PositionListener?
) : NonContainerVideoAllControlsType1VM(playerView, videoData, playbackInfo, listener) {
    /**
     * Stays null until the first non-null progress arrives, and the scrub-finished callback
     * reports nothing until then.
     */
    internal var positionSeconds: Int? = null

    override fun onProgressChanged(progress: Long?) {
        // Integer division drops the fraction, so 2500 ms becomes 2 and 999 ms becomes 0; a null
        // progress stores null.
        val seconds = (progress?.div(1000))?.toInt()
        positionSeconds = seconds
        // Progress reports are skipped while seeking, but the value above is still stored, so
        // onScrubFinished can save the position where the scrub ended.
        if (!isSeeking && seconds != null) {
            listener?.onProgressUpdate(seconds)
        }
        super.onProgressChanged(progress)
    }

    interface PositionListener : VideoFullScreenListener {
        fun onProgressUpdate(positionSecs: Int)
        fun onPositionSaved(positionSecs: Int)
    }

    override fun videoSize() {
        videoData?.isPaused = false
        super.videoSize()
    }

    override fun onHostPaused() {
        videoData?.isPaused = true
        super.onHostPaused()
    }

    override fun onScrubFinished() {
        // The parent runs first, and only then is the last recorded second reported as saved.
        super.onScrubFinished()
        positionSeconds?.let {
            listener?.onPositionSaved(it)
        }
    }

    override fun pausePlayback() {
        videoData?.isPaused = true
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.isPaused = false
        super.startPlayback()
    }
}
