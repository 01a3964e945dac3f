package video.viewmodel.controls

import app.video.playback.VideoEventListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Player state changes; recoverFromError returns true when the error was dealt with.
 */
interface VideoPlaybackListener : VideoEventListener {
    fun onVideoError(e1: ExoPlaybackException?)
    fun showLoading(show: Boolean)
    fun showControls(show: Boolean)
    fun showPauseIcon(show: Boolean)
    fun recoverFromError(exoPlaybackException: ExoPlaybackException?): Boolean
    fun videoPlaybackEnded()
    /**
     * Buffer-time callback takes the data, a time in milliseconds and a text value.
     */
    fun getBufferTimeCallback(): ((BaseVideoData, Long, String) -> Unit)?
}
