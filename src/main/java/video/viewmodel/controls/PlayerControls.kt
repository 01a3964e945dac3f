/*
 * Contract a controls view model fulfils for gesture handling: seekbar state, control visibility,
 * optional seek and double-tap actions and an AnimationHelper, on top of ZExoSeekbar.Interaction.
 * PlayerGestureListener calls through it but also requires a VideoAllControlsType1VM.
 */
package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

interface PlayerControls : ZExoSeekbar.Interaction {
    fun getAutoHideControls(): Boolean
    fun getSeekbarListener(): ZExoSeekbar.SeekbarData?
    fun setSeekbarListener(value: ZExoSeekbar.SeekbarData?)
    fun isControlsShown(): Boolean
    /**
     * PlayerGestureListener invokes the double-tap getters below with ?., so null means no extra
     * action.
     */
    fun getSeekForwardCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)?
    fun getSeekBackCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)?
    fun getDoubleTapBackAction(): ((ZExoSeekbar.SeekbarData?) -> Unit)?
    fun getDoubleTapForwardAction(): ((ZExoSeekbar.SeekbarData?) -> Unit)?
    fun getPlayAction(): ((BaseVideoData, Long) -> Unit)?
    fun getAnimationHelper(): AnimationHelper?
    fun seekTo(ms: Long?)
    fun showControls()
    fun hideControls()
    fun setTimeText(timeText: String)
    fun setControlsShown(controlsShown: Boolean)
    fun playbackRunnable(): Runnable?
    fun fullScreenListener(): Runnable?
}
