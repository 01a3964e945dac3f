/*
 * Plays editorial video snippets in a list. The holder binds BaseVideoData through
 * BindingViewHolder and forwards every VideoSnippetViewHolder call it does not override to a
 * DefaultToroPlayerImplementation. By default that implementation is built from the included
 * player view and the same view model. Only pausePlayback is handled here, by acting on the view
 * model the player holds. The nested VideoTrackingListener extends the full-screen listener with
 * callbacks for play, pause, sound toggles, lag and errors.
 */
package editorial.review.snippets

import app.ui.adapter.BindingViewHolder
import app.video.binding.VideoSelectiveControlsType1Binding
import app.video.selection.VideoSnippetViewHolder
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import video.viewmodel.controls.VideoFullScreenListener

open class EditorialVideoViewHolder(
    binding: VideoSelectiveControlsType1Binding,
    viewModel: VideoAllControlsType1VM,
    open val exoToroPlayerImpl: DefaultToroPlayerImplementation =
        DefaultToroPlayerImplementation(
            binding.layoutVideoBaseIncludeId.playerView,
            viewModel
        )
) : BindingViewHolder<BaseVideoData, VideoAllControlsType1VM>(binding, viewModel), VideoSnippetViewHolder by exoToroPlayerImpl {

    /**
     * Overrides the delegated call: it pauses the view model and hides the progress indicator.
     */
    override fun pausePlayback() {
        // Going through exoToroPlayerImpl.viewModel targets the view model the player was built
        // with. That is the holder's own view model only when the default player is used.
        exoToroPlayerImpl.viewModel.pausePlayback()
        // Hiding progress right after pausing means no progress indicator stays shown over a
        // paused video.
        exoToroPlayerImpl.viewModel.hideProgress()
    }

    companion object

    /**
     * Callbacks receive the current video; position and duration are passed as
     * Long values.
     */
    interface VideoTrackingListener : VideoFullScreenListener {
        fun trackPlay(currentVideo: BaseVideoData, position: Long, duration: Long, isAutoPlay: Boolean, isSoundOn: Boolean)
        fun trackPause(currentVideo: BaseVideoData, position: Long, duration: Long, isAutoPlay: Boolean, isSoundOn: Boolean)
        /**
         * The toggle direction travels as a Long, not as a Boolean.
         */
        fun trackSoundToggle(currentVideo: BaseVideoData, isAutoPlay: Boolean, toggleDirection: Long)
        fun trackVideoLag(currentVideo: BaseVideoData, bufferDuration: Long, playerState: String)
        fun trackError(currentVideo: BaseVideoData)
    }
}
