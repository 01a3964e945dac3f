/*
 * Concrete control state for VideoAllControlsType1VM. Time text, shown flag and seekbar listener
 * are plain fields that the setters write and the getters return, so values round-trip unchanged.
 * The seekbar is always GONE, and chapter markers, the playback runnable and the fullscreen
 * runnable are always null.
 */
package app.video.viewmodel

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import video.viewmodel.controls.VideoFullScreenListener

open class VideoControlsViewModel(val playbackListener: VideoFullScreenListener?) : VideoAllControlsType1VM(
    playbackListener) {

    @JvmField
    var timeText = "00:00"
    @JvmField
    var controlsShown: Boolean = false
    @JvmField
    var seekbarListener: ZExoSeekbar.SeekbarData? = null

    override fun getCurrentTimeText(): String = timeText
    override fun getSeekbarListener(): ZExoSeekbar.SeekbarData? = seekbarListener
    override fun getSeekbarVisibility(): Int = View.GONE
    override fun isControlsShown(): Boolean = controlsShown
    /**
     * Visible only when controls are allowed and videoConfig.expandable is exactly 1; a null
     * config or any other value gives GONE.
     */
    override fun getExpandableVisibility(): Int =
        if (isControlsAllowed() && (videoConfig?.expandable == 1)) View.VISIBLE else View.GONE

    override fun getFullScreenListener(): VideoFullScreenListener? = playbackListener
    override fun getChapterMarkers(): ZExoSeekbar.MarkerData? = null
    override fun onSeekFinished() {}

    /**
     * Forwards to the listener; the Boolean it returns is discarded.
     */
    override fun videoPlaybackEnded() {
        playbackListener?.videoPlaybackEnded()
    }

    override fun setSeekbarListener(seekbarListener: ZExoSeekbar.SeekbarData?) {
        this.seekbarListener = seekbarListener
    }

    override fun setTimeText(timeText: String) {
        this.timeText = timeText
    }

    override fun setControlsShown(showControl: Boolean) {
        this.controlsShown = showControl
    }

    override fun playbackRunnable(): Runnable? = null
    override fun onControlsDismissed() {}
    override fun fullScreenListener(): Runnable? = null
}
