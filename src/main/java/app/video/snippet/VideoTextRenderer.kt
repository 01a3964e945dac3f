/*
 * Creates ZVideoTextSnippetType2 views sized from the items_per_screen dimension and the
 * delegate's viewWidth. It gives each view an AutoHideVideoVM whose animator drives the controls,
 * share and seek-back icons, wraps the player view in a DefaultToroPlayerImplementation backed by
 * that VM, and returns a VideoTextSnippetViewHolder. The listener is held weakly and read once per
 * created view.
 */
package app.video.snippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.util.ViewUtils
import video.viewmodel.controls.PlayerViewAnimator
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import java.lang.ref.WeakReference

class VideoTextRenderer(
    private var listener: WeakReference<ZVideoTextSnippetType2.VideoTextInteraction>? = null
): ViewWidthDelegate<VideoTextSnippetDataType2>(VideoTextSnippetDataType2::class.java){

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // If the listener is absent or collected, the view is created with null.
        val view = ZVideoTextSnippetType2(parent.context, null, 0, listener?.get())
        with(
            ViewUtils.setLayoutParams(view,
            R.dimen.items_per_screen_video_type_2, viewWidth)
        ){
            // The VM receives this renderer and the current listener, which may be null.
            val vm = AutoHideVideoVM(this@VideoTextRenderer, listener?.get())
            vm.playerViewAnimator = PlayerViewAnimator(
                view.binding.controlsContainer,
                view.binding.shareIcon,
                view.binding.seekBackIcon
            )

            view.videoViewModel = vm
            val playerView = view.binding.baseLayoutBinding.playerView
            val implementation = DefaultToroPlayerImplementation(playerView, vm)
            // The same view object fills three constructor roles.
            return VideoTextSnippetViewHolder(view, implementation, view,
                view).apply {
                // The player asks the holder for its current order in the list
                implementation.playerOrderProvider = { adapterPosition }
            }
        }
    }
}
