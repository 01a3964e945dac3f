package app.snippets.inforail

import android.view.View
import app.ui.util.setPlayingState
import app.video.binding.VideoControlsBinding as VideoBinding
import app.video.viewmodel.VideoControlsViewModel
import java.lang.ref.WeakReference
import video.viewmodel.controls.VideoFullScreenListener

/**
 * Video controls for an info rail item; audio stays off and the overlay and title show only while
 * paused.
 */
class InfoRailVideoViewHolder(
    private val binding: VideoBinding,
    containerRef: WeakReference<*>,
    videoFullScreenListener: VideoFullScreenListener
) : VideoControlsViewModel(videoFullScreenListener) {
    override val isAudioEnabled: Boolean
        get() = false

    override fun startPlayback2() {
        videoData?.isPaused = false
        setPlayingState(true)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // The passed value is ignored and false always goes to the parent, whatever the
        // visibility.
        super.onVisibilityChanged(false)
    }

    override fun onPlaybackPaused() {
        videoData?.isPaused = true
        // On pause the player overlay frame is hidden while the snippet overlay and title come
        // back.
        binding.layoutVideoBase?.playerView?.overlayFrameLayout?.visibility = View.GONE
        binding.overlayView.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        setPlayingState(false)
    }

    override fun pausePlayback() {
        videoData?.isPaused = true
        // Show the overlay and title while paused.
        binding.overlayView.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        // The paused flag and views update before the parent pauses.
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.isPaused = false
        // Hide the overlay and title while playing.
        binding.overlayView.visibility = View.GONE
        binding.title.visibility = View.GONE
        // The views are hidden before the parent starts playback.
        super.startPlayback()
    }
}
