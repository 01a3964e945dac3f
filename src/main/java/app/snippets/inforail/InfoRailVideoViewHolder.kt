/*
 * Drives an info rail video through VideoControlsViewModel with audio off and controls hidden,
 * showing the binding's overlay and title while paused and hiding them while playing. Each
 * playback override records the paused flag on videoData before it changes any views.
 */
package app.snippets.inforail

import android.view.View
import com.shared.ui.common.view.utils.ViewUtils
import app.video.binding.VideoControlsBinding as VideoBinding
import app.video.viewmodel.VideoControlsViewModel
import java.lang.ref.WeakReference
import video.viewmodel.controls.VideoFullScreenListener

class InfoRailVideoViewHolder(
    private val binding: VideoBinding,
    containerRef: WeakReference<*>?,
    videoFullScreenListener: VideoFullScreenListener?
) : VideoControlsViewModel(videoFullScreenListener) {
    /**
     * Always false, so these videos never report audio as enabled.
     */
    override val isAudioEnabled: Boolean
        get() = false

    /**
     * Resumes by setting the flag and play state only; unlike startPlayback it leaves overlay and
     * title as they are and skips the base call.
     */
    fun startPlayback2() {
        videoData?.isPaused = false
        ViewUtils.setPlayState(this, true)
    }

    /**
     * Ignores the argument and always passes false, so the controls never appear.
     */
    override fun setControlsVisible(visible: Boolean) {
        super.setControlsVisible(false)
    }

    override fun onPlaybackPaused() {
        videoData?.isPaused = true
        // Also hides the player's overlay frame; each step of this chain is null-safe.
        binding.layoutVideoBase?.playerView?.overlayFrameLayout?.visibility = View.GONE
        binding.overlayView.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        ViewUtils.setPlayState(this, false)
    }

    override fun pausePlayback() {
        videoData?.isPaused = true
        // Show the overlay and title while paused.
        binding.overlayView.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.isPaused = false
        // Hide the overlay and title while playing.
        binding.overlayView.visibility = View.GONE
        binding.title.visibility = View.GONE
        super.startPlayback()
    }
}
