/*
 * Binds an editorial review video row: setItem stores the data and, when it carries video data,
 * hands that to the embedded controls view model wrapped as VideoSelectiveControlsType1Data. The
 * controls are built with this instance as their VideoFullScreenListener. A full-screen click is
 * passed up to FullScreenListener with the current item and the given playback info.
 */
package app.restaurant.header

import android.view.View
import app.ui.adapter.AdapterItemViewModel
import app.video.viewmodel.VideoControlsViewModel
import video.viewmodel.controls.VideoFullScreenListener
import com.application.zomato.newRestaurant.models.ResEditorialReviewVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

class EditorialReviewVideoViewModel(private val listener: FullScreenListener?) :
    AdapterItemViewModel<Any>(), VideoFullScreenListener {

    @JvmField
    var item: ResEditorialReviewVideoData? = null

    @JvmField
    var videoControls: VideoControlsViewModel = object : VideoControlsViewModel(this) {
        // Visibility is kept in this object, starting visible, rather than derived from the data.
        private var visibilityState: Int = View.VISIBLE
        override fun getVisibilityValue() = visibilityState
        override fun setVisibilityValue(visibility: Int) {
            visibilityState = visibility
        }
    }

    override fun setItem(data: Any) {
        item = data as ResEditorialReviewVideoData

        // Without video data the controls keep whatever item they had before.
        item?.videoData?.let {
            videoControls.setItem(VideoSelectiveControlsType1Data(it))
        }

        notifyChange()
    }

    override fun videoPlaybackEnded(): Boolean {
        return true
    }

    override fun onFullScreenClicked(baseVideoData: BaseVideoData, playbackInfo: PlaybackInfo?) {
        listener?.onFullScreenRequested(item, playbackInfo)
    }

    interface FullScreenListener {
        fun onFullScreenRequested(item: ResEditorialReviewVideoData?, playbackInfo: PlaybackInfo?)
    }
}
