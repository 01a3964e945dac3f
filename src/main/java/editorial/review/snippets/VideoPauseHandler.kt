/*
 * Extends VideoControlsViewModel so that the paused flag on videoData follows playback. Starting
 * or resetting clears the flag, and pausing or onPause sets it. Each method changes the flag
 * before the inherited call or the r0.w0 call runs.
 */
package editorial.review.snippets

import app.video.viewmodel.VideoControlsViewModel
import d.k.d.j.e.k.r0
import video.viewmodel.controls.VideoFullScreenListener

class VideoPauseHandler(
    trackingListener: EditorialVideoViewHolder.VideoTrackingListener?,
    listener: VideoFullScreenListener?
) : VideoControlsViewModel(listener) {

    /**
     * This clears the flag and then calls r0.w0 with this view model and true, while onPause makes
     * the same call with false.
     */
    fun resetPlayer() {
        // The safe call skips the flag when no video data is bound.
        videoData?.isPaused = false
        r0.w0(this, true)
    }

    override fun onPause() {
        videoData?.isPaused = true
        r0.w0(this, false)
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
