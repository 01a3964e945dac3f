package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Lifecycle events raised by the player for the data owner.
 */
interface VideoDataCallbacks {
    fun onControlsDismissed()
    fun onVideoReady()
    fun onPlaybackPaused()
    fun onBufferingStarted()
    /**
     * Returns Unit? so callers may get null when no handler ran.
     */
    fun onPlaybackStarted(): Unit?
    fun onVideoEnded()

    fun setMuted(isMuted: Boolean)
    fun onSeekFinished()
    fun getOnVideoClicked(): ((BaseVideoData) -> Unit)?
    fun getOnVideoError(): ((BaseVideoData) -> Unit)?
    fun onFullScreenExit()
    companion object
}
