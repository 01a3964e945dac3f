/*
 * View model for the all-controls snippet that keeps the video data's paused flag and autoplay
 * setting in step with playback.
 */
package app.video.snippet

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import d.k.d.j.e.k.r0
import video.viewmodel.controls.VideoFullScreenListener

class VideoAllControlsVM(
    renderer: VideoAllControlsRenderer,
    listener: VideoFullScreenListener
) : VideoAllControlsType1VM(listener) {

    override fun onPlay() {
        videoData?.isPaused = false
        videoData?.snippetVideoConfig?.autoplay = 1
        r0.w0(this, true)
    }

    override fun onPause() {
        videoData?.snippetVideoConfig?.autoplay = 0
        videoData?.isPaused = true
        r0.w0(this, false)
    }

    override var isAudioEnabled = false

    override fun pausePlayback() {
        videoData?.isPaused = true
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.isPaused = false
        super.startPlayback()
    }

    /**
     * After the base class has handled the end, this marks the video paused with autoplay 0,
     * rewinds it to position 0 and hides the progress indicator, so a finished video waits at its
     * start until played again.
     */
    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        onPause()
        playerHelper?.seekTo(0)
        setProgressVisible(false)
    }

    override fun onHidden() {
        pausePlayback()
    }

}
