package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Optional hooks; a null function means the event is not reported.
 */
interface VideoSeekCallbacks {
    fun getOnVideoSelected(): ((BaseVideoData) -> Unit)?
    fun getOnSeekStarted(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?
    fun getOnSeekCompleted(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?
}
