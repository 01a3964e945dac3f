/*
 * Optional lambdas for fullscreen, video event and video state updates; a null return means no
 * callback.
 */
package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

interface VideoSeekCallbacks {
    fun getFullscreenCallback(): ((BaseVideoData) -> Unit)?
    fun getVideoEventCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?
    fun getVideoStateCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?
}
