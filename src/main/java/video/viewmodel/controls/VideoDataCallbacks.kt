/*
 * Callbacks for playback events, progress updates, sound and play/pause toggling, plus play and
 * pause lambdas that accept possibly null BaseVideoData.
 */
package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

interface VideoDataCallbacks {
    fun onOtherVideoStarted()
    fun onVideoPlayed()
    fun onVideoPaused()
    fun startProgressUpdates()
    fun addPlayerListener(): Unit?
    fun stopProgressUpdates()

    fun toggleSound(enable: Boolean)
    fun onPlaybackToggled()
    fun getPlayCallback(): (BaseVideoData?) -> Unit
    fun getPauseCallback(): (BaseVideoData?) -> Unit
    companion object
}
