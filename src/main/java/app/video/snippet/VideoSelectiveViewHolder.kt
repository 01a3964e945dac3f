/*
 * View holder for the selective-controls snippet. It meets the VideoSnippetViewHolder contract by
 * passing every playback query and command to a DefaultToroPlayerImplementation, whose player
 * order comes from the PlayerOrderAction that the renderer installs. Video data and release go
 * through that implementation's view model. The holder itself keeps no playback state.
 */
package app.video.snippet

import app.video.selection.VideoSnippetViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.video.binding.VideoSelectiveControlsType1Binding
import app.video.viewmodel.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

/**
 * The renderer passes its VideoSelectiveVM as both viewModel and itemReceiver, and passes the item
 * view and binding twice as well.
 */
class VideoSelectiveViewHolder(
    val view: View, binding: VideoSelectiveControlsType1Binding,
    viewModel: VideoControlsViewModel, private val playerImpl: DefaultToroPlayerImplementation,
    itemView: View,
    viewDataBinding: ViewDataBinding,
    itemReceiver: VideoAllControlsType1VM
) : BindingViewHolder<BaseVideoData, VideoAllControlsType1VM>(itemView, viewDataBinding, itemReceiver),
    VideoSnippetViewHolder {

    /**
     * Attach hooks do nothing here, and playback begins through play.
     */
    override fun onAttach() {}
    override fun onContainerAttached(container: Container?) {}
    override fun onPrimaryAction() = playerImpl.onPrimaryAction()
    override fun onSecondaryAction() = playerImpl.onSecondaryAction()

    override fun getPlayerView(): View = playerImpl.getPlayerView()
    override fun getVideoData(): BaseVideoData? = playerImpl.viewModel.videoData
    /**
     * The order comes from the provider that the renderer sets after this holder is built.
     */
    override fun getPlayerOrder(): Int = playerImpl.getPlayerOrder()
    override fun play(container: Container, playbackInfo: PlaybackInfo?) =
        playerImpl.play(container, playbackInfo)
    override fun isVisibleEnough(): Boolean = playerImpl.isVisibleEnough()

    /**
     * Reports what the player implementation reports, with no state cached here.
     */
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
     * Release targets the view model rather than the player implementation.
     */
    override fun release() = playerImpl.viewModel.release()

}
