/*
 * View model for the selective-controls snippet that keeps the video data's paused flag in step
 * with play and pause events and with calls to start or pause playback.
 */
package app.video.snippet

import app.video.viewmodel.VideoControlsViewModel
import d.k.d.j.e.k.r0
import video.viewmodel.controls.VideoFullScreenListener

class VideoSelectiveVM(
    renderer: VideoSelectiveControlsRenderer,
    listener: VideoFullScreenListener, fullScreenListener: VideoFullScreenListener
) : VideoControlsViewModel(fullScreenListener) {

    override fun onPlay() {
        videoData?.isPaused = false
        r0.w0(this, true)
    }

    override fun onPause() {
        videoData?.isPaused = true
        r0.w0(this, false)
    }

    /**
     * Audio starts enabled exactly when the renderer's autoPlay flag is set at the time this view
     * model is built.
     */
    override var isAudioEnabled = renderer.autoPlay

    override fun pausePlayback() {
        videoData?.isPaused = true
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.isPaused = false
        super.startPlayback()
    }

}
