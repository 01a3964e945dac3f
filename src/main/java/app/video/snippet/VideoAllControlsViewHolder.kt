/*
 * View holder for the all-controls video snippet. It meets the VideoSnippetViewHolder contract by
 * passing each playback query and command to a DefaultToroPlayerImplementation. Video data is read
 * from that implementation's view model, not from the holder, and release is sent to the view
 * model as well. The holder keeps no playback state of its own. The renderer builds the player
 * implementation around the same view model it binds, which keeps the playback state and the bound
 * views in step.
 */
package app.video.snippet

import app.video.selection.VideoSnippetViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.video.binding.VideoAllControlsType1Binding
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

class VideoAllControlsViewHolder(
    val view: View, binding: VideoAllControlsType1Binding,
    viewModel: VideoAllControlsVM, private val playerImpl: DefaultToroPlayerImplementation,
    itemView: View,
    viewDataBinding: ViewDataBinding,
    itemReceiver: VideoAllControlsType1VM
) : BindingViewHolder<BaseVideoData, VideoAllControlsType1VM>(itemView, viewDataBinding, itemReceiver),
    VideoSnippetViewHolder {

    /**
     * Attach callbacks do nothing here, and playback starts through play.
     */
    override fun onAttach() {}
    override fun onContainerAttached(container: Container?) {}
    override fun onPrimaryAction() = playerImpl.onPrimaryAction()
    override fun onSecondaryAction() = playerImpl.onSecondaryAction()

    override fun getPlayerView(): View = playerImpl.getPlayerView()
    /**
     * Returns null whenever the view model holds no video data.
     */
    override fun getVideoData(): BaseVideoData? = playerImpl.viewModel.videoData
    override fun getPlayerOrder(): Int = playerImpl.getPlayerOrder()
    override fun play(container: Container, playbackInfo: PlaybackInfo?) =
        playerImpl.play(container, playbackInfo)
    override fun isVisibleEnough(): Boolean = playerImpl.isVisibleEnough()

    override fun isPlaying(): Boolean = playerImpl.isPlaying()

    override fun setPlaybackInfo(playbackInfo: PlaybackInfo?) {
        playerImpl.setPlaybackInfo(playbackInfo)
    }
    override fun getPlaybackInfo(): PlaybackInfo? = playerImpl.getPlaybackInfo()

    /**
     * Pauses through the player implementation, which also hides the progress indicator.
     */
    override fun pausePlayback() {
        playerImpl.pausePlayback()
    }
    override fun stopPlayback() = playerImpl.stopPlayback()
    override fun resetPlayer() = playerImpl.resetPlayer()
    /**
     * Release goes to the view model rather than to the player implementation, unlike the other
     * lifecycle calls here.
     */
    override fun release() = playerImpl.viewModel.release()

}
