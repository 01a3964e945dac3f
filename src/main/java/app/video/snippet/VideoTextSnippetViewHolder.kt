/*
 * View holder for the second video-text snippet type. It hands item binding to a DataBindable
 * through DelegatingViewHolder and forwards each VideoSnippetViewHolder call to a
 * DefaultToroPlayerImplementation. typeView keeps the snippet view available to code that holds
 * this holder. Video data and release go through the implementation's view model, and the holder
 * keeps no playback state.
 */
package app.video.snippet

import app.video.selection.VideoSnippetViewHolder
import android.view.View
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.rv.anim.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2

/**
 * The caller supplies the snippet view, the player implementation, the item view and the binder,
 * and none of them are created here.
 */
class VideoTextSnippetViewHolder(
    val typeView: ZVideoTextSnippetType2,
    private val playerImpl:
    DefaultToroPlayerImplementation, itemView: View, bindable: DataBindable<VideoTextSnippetDataType2>
) :
    DelegatingViewHolder<VideoTextSnippetDataType2>(itemView, bindable), VideoSnippetViewHolder {

    /**
     * Attach hooks do nothing here, and playback begins through play.
     */
    override fun onAttach() {}
    override fun onContainerAttached(container: Container?) {}
    override fun onPrimaryAction() = playerImpl.onPrimaryAction()
    override fun onSecondaryAction() = playerImpl.onSecondaryAction()

    override fun getPlayerView(): View = playerImpl.getPlayerView()
    /**
     * This may be null when the view model holds no video data.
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
     * Release goes to the view model rather than to the player implementation.
     */
    override fun release() = playerImpl.viewModel.release()


}
