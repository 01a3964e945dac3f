/*
 * Renders ZObdeTorSnippetData items in a RecyclerView as a video showcase. createViewHolder
 * inflates the layout and binds the selective-controls video include. It then builds one
 * ObdeTorVM, one DefaultToroPlayerImplementation and one ObdeTorViewHolder around the same player
 * view. The holder receives the PlaybackInteraction through a WeakReference. Afterwards,
 * rebindView turns lifecycle-state payloads into start or pause calls on that holder's view model.
 */
package app.obdetor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.tracking.TrackingSource
import app.video.binding.VideoSelectiveControlsType1Binding
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ObdeTorVM
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class ObdeTorRenderer(
    var playbackInteraction: PlaybackInteraction? = null,
) : DataBindingRenderer(
    ZObdeTorSnippetData::class.java
) {

    /**
     * Completion hook; it is the only part of the interaction handed to ObdeTorVM, which receives
     * it as a weak reference.
     */
    interface RendererCallback {
        fun onVideoCompleted(trackingExtras: String?, url: String?)
    }

    /**
     * Extends RendererCallback, so any non-null instance passes the RendererCallback cast made in
     * createViewHolder.
     */
    interface PlaybackInteraction : RendererCallback {
        fun onObdeTorButtonClicked(actionItemData: ActionItemData?, data: ZObdeTorSnippetData?)
        fun trackObdeTorClicked(tracking: List<TrackingData?>?, timeoutMilliSeconds: Long)
    }

    /**
     * Builds one holder per call. The view model, the player implementation and the data binding
     * all hang off the include found by layoutVideoIncludeId, so that id must exist in
     * layout_video_showcase.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val item: View = layoutInflater.inflate(LayoutIds.layout_video_showcase, parent, false)
        val videoBinding = VideoSelectiveControlsType1Binding.bindFromView(
            item.findViewById(ResourceIds.layoutVideoIncludeId)
        )
        // Only kept when the interaction also implements RendererCallback; held weakly so
        // the view model does not keep the listener alive after its screen goes away.
        val completionListener = (playbackInteraction as? RendererCallback)?.let { WeakReference(it) }
        val viewModel = ObdeTorVM(
            videoBinding.controlsContainer,
            videoBinding.seekBackIcon,
            videoBinding.seekForwardIcon,
            completionListener = completionListener
        )

        val toroPlayerImpl = DefaultToroPlayerImplementation(videoBinding.baseLayoutBinding.playerView, viewModel)
        val viewHolder = ObdeTorViewHolder(item, videoBinding, viewModel, toroPlayerImpl, WeakReference(playbackInteraction))
        // Read lazily each time it is asked for, so the order follows the holder's current adapter
        // position after inserts or moves. It is RecyclerView.NO_POSITION (-1) while the holder
        // has no bound item, and it can only be set once viewHolder exists.
        toroPlayerImpl.playerOrderProvider = { viewHolder.adapterPosition }
        videoBinding.setViewModel(viewModel)
        return viewHolder
    }

    override fun rebindView(
        data: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payload: List<Any?>
    ) {
        // Base rebinding runs first; the payload loop below only adds playback control on top of
        // it.
        super.rebindView(data, holder, payload)
        (holder as? ObdeTorViewHolder)?.let {
            // Entries are handled in order, so with several states the last RESUMED or STARTED
            // entry decides the outcome; non-state entries are ignored.
            for (obj in payload) {
                if (obj is Lifecycle.State) {
                    // RESUMED starts playback and STARTED (but not RESUMED) pauses; CREATED,
                    // INITIALIZED and DESTROYED do nothing. Example: a payload of [STARTED] pauses
                    // and [RESUMED] plays.
                    if (obj.isAtLeast(Lifecycle.State.RESUMED)) {
                        it.showcaseVM.startPlayback()
                    } else if (obj.isAtLeast(Lifecycle.State.STARTED)) {
                        it.showcaseVM.pausePlayback()
                    }
                }
            }
        }
    }

    /**
     * Clicks are taken from the root of the view hierarchy rather than from the item view itself.
     */
    override fun getClickView(view: View?): View? = view?.rootView
    /**
     * Unchecked cast: any data that is not ZObdeTorSnippetData throws ClassCastException here.
     */
    override fun getTrackingDataProvider(data: UniversalRvData): TrackingSource = data as ZObdeTorSnippetData
}
