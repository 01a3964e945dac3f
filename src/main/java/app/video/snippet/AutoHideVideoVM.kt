/*
 * View model for a video whose controls hide by themselves. Both play and pause call toggleSound,
 * and playback errors are ignored.
 */
package app.video.snippet

import app.video.viewmodel.VideoControlsViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import video.viewmodel.controls.VideoFullScreenListener

class AutoHideVideoVM(
    renderer: VideoTextRenderer,
    listener: VideoFullScreenListener?
) :
    VideoControlsViewModel(listener) {

    override fun getAutoHideControls(): Boolean = true

    override fun onPlay() = toggleSound()

    override fun onPause() = toggleSound()

    /**
     * Kind 0 makes AutoHideRunnable call fadeOutControls, and kind 1, the progress updater below,
     * calls updateSeekbar.
     */
    private val hideRunnable = AutoHideRunnable(0, this)

    override fun getHideControlsRunnable(): Runnable = hideRunnable

    private val showRunnable = AutoHideRunnable(1, this)

    override fun getProgressUpdater(): Runnable = showRunnable

    override fun reportPlaybackError(e: ExoPlaybackException?) {}

}
