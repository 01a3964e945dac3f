package video.viewmodel.controls

import app.video.playback.VideoEventListener
import com.google.android.exoplayer2.ExoPlaybackException
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Player state changes; onPlaybackErrorHandled returns true when the error was dealt with.
 */
interface VideoPlaybackListener : VideoEventListener {
    fun onPlaybackError(error: ExoPlaybackException)
    fun onBufferingChanged(isBuffering: Boolean)
    fun setNetworkError(isNetworkError: Boolean)
    fun onPlayingChanged(isPlaying: Boolean)
    fun onPlaybackErrorHandled(error: ExoPlaybackException): Boolean
    fun videoPlaybackEnded()
    /**
     * Progress callback takes the data, a position in milliseconds and a text value.
     */
    fun getOnVideoProgress(): ((BaseVideoData, Long, String) -> Unit)?
}
