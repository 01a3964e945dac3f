/*
 * Builds view holders for the selective-controls video snippet. Each call inflates the layout,
 * binds it and creates a VideoSelectiveVM. It then fills in the view model's animator and its
 * event, state, fullscreen, seek and buffer-time collaborators before handing the view model to
 * the binding. The player implementation wraps the player view around that view model. Its order
 * provider is attached only once the holder exists. VideoSelectiveListener takes fullscreen
 * callbacks and adds tracking calls for play, pause, error, sound toggle and lag.
 */
package app.video.snippet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.video.binding.VideoSelectiveControlsType1Binding
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.BufferTimeAction
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.FullscreenAction
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.PlayerOrderAction
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.SeekCallback
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoEventAction
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoStateAction
import d.k.d.j.e.k.r0
import video.viewmodel.controls.PlayerViewAnimator
import video.viewmodel.controls.VideoFullScreenListener

/**
 * Each new VideoSelectiveVM reads autoPlay to set its starting audio flag, so changing it later
 * affects only holders created afterward.
 */
class VideoSelectiveControlsRenderer(
    var listener: VideoSelectiveListener,
    private val itemsPerSCreen: Int = 1,
    var autoPlay: Boolean = false
) : DataBindingRenderer(VideoSelectiveControlsType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            LayoutIds.layout_video_selective_controls_type1, parent, false
        )
        r0.A(itemView, Dimen.items_per_screen_video_type_1, itemsPerSCreen, 0, 0, 0, 0, 28)
        val view = VideoSelectiveControlsType1Binding.bindFromView(itemView)
        // The same listener fills both listener parameters of the view model.
        val viewModel = VideoSelectiveVM(this, listener, listener)
        // The animator gets the controls container and the close and seek-forward icons from the
        // binding.
        viewModel.playerViewAnimator = PlayerViewAnimator(view.controlsContainer, view.closeIcon, view.seekForwardIcon)
        viewModel.videoEventAction = VideoEventAction(this)
        viewModel.videoStateAction = VideoStateAction(this)
        viewModel.fullscreenAction = FullscreenAction(this)
        viewModel.setSeekCallback(SeekCallback(this))
        viewModel.bufferTimeAction = BufferTimeAction(this)
        view.viewModel = viewModel
        val playerView = view.layoutVideoBaseIncludeId.playerView
        val playerImplementation = DefaultToroPlayerImplementation(playerView, viewModel)
        val holder = VideoSelectiveViewHolder(
            itemView, view, viewModel, playerImplementation, itemView, view, viewModel
        )
        // This is set after the holder is built because PlayerOrderAction needs the holder itself.
        playerImplementation.playerOrderProvider = PlayerOrderAction(holder)
        return holder
    }

    /**
     * Tracking callbacks take start and end times plus autoplay and mute state.
     */
    interface VideoSelectiveListener : VideoFullScreenListener {

        fun trackPlay(videoData: BaseVideoData, startTime: Long, endTime: Long, autoPlay: Boolean, muted: Boolean)
        fun trackPause(videoData: BaseVideoData, startTime: Long, endTime: Long, autoPlay: Boolean, muted: Boolean)
        fun trackError(videoData: BaseVideoData)
        fun trackSoundToggle(videoData: BaseVideoData, muted: Boolean, currentTime: Long)
        fun trackVideoLag(videoData: BaseVideoData, currentTime: Long, lagType: String)

    }

}
