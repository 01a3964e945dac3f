/*
 * Builds view holders for the all-controls video snippet. Each call inflates the item layout,
 * binds it, attaches a new VideoAllControlsVM, and wraps the player view in a
 * DefaultToroPlayerImplementation that drives that same view model. Each holder gets its own view
 * model and player implementation, and the holders share only this renderer and its listener.
 */
package app.video.snippet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.video.binding.VideoAllControlsType1Binding
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import d.k.d.j.e.k.r0
import video.viewmodel.controls.VideoFullScreenListener

class VideoAllControlsRenderer(
    var listener: VideoFullScreenListener,
    private val itemsPerScreen: Int = 1
) : DataBindingRenderer(VideoAllControlsType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_video_all_controls_type1, parent, false)
        r0.A(itemView, Dimen.items_per_screen_video_type_1, itemsPerScreen, 0, 0, 0, 0, 28)
        val view = VideoAllControlsType1Binding.bindFromView(itemView)
        val viewModel = VideoAllControlsVM(this, listener)
        view.viewModel = viewModel
        val playerView = view.layoutVideoBaseIncludeId.playerView
        val playerImplementation = DefaultToroPlayerImplementation(playerView, viewModel)
        // The item view, binding and view model are passed twice: once for the holder's own
        // parameters and once for the BindingViewHolder base class.
        return VideoAllControlsViewHolder(itemView, view, viewModel, playerImplementation, itemView, view, viewModel)
    }

}
