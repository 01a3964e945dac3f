/*
 * Binds an ObdeTor snippet's title, subtitles, button, logo and media, and delegates video
 * playback to playerImplementation, with most player calls forwarded to it explicitly. setData
 * stores the snippet, fills the views, hands the media to showcaseVM and installs touch and click
 * listeners. These listeners report clicks to the weakly held listener, and trackObdeTorClick adds
 * how long the video was watched. Attaching releases the VM's player, and pausing reloads the
 * media item into the VM.
 */
package app.obdetor

import android.view.View
import app.R
import app.snippet.support.SnippetSupport
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.util.ViewUtils
import app.common.extensions.ui.views.helpers.ViewUtils2
import app.video.binding.VideoSelectiveControlsType1Binding
import app.video.selection.VideoSnippetViewHolder
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ObdeTorVM
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import java.lang.ref.WeakReference

class ObdeTorViewHolder(
    private val rootView: View,
    videoSnippetBinding: VideoSelectiveControlsType1Binding,
    internal val showcaseVM: ObdeTorVM,
    val playerImplementation: VideoSnippetViewHolder,
    val listener: WeakReference<ObdeTorRenderer.PlaybackInteraction>? = null
) : BindingViewHolder<Any, ItemReceiver<Any>>(rootView,
videoSnippetBinding, null),
    VideoSnippetViewHolder by playerImplementation,
    SnippetSupport.Listener {

    /**
     * Null until setData runs; the click and touch listeners and trackObdeTorClick read it.
     */
    var snippetData: ZObdeTorSnippetData? = null

    /**
     * Always reports the holder as visible enough to play.
     */
    override fun isVisibleEnough() = true

    override fun setPlaybackInfo(playbackInfo: PlaybackInfo?) = playerImplementation.setPlaybackInfo(
        playbackInfo)

    override fun getVideoData() = playerImplementation.getVideoData()

    override fun getPlaybackInfo() = playerImplementation.getPlaybackInfo()

    override fun resetPlayer() = playerImplementation.resetPlayer()

    override fun getPlayerOrder() = playerImplementation.getPlayerOrder()

    override fun getPlayerView() = playerImplementation.getPlayerView()

    /**
     * Attaching releases the VM's player rather than forwarding to playerImplementation.
     */
    override fun onAttach() = showcaseVM.releasePlayer()

    override fun release() = playerImplementation.release()

    override fun onContainerAttached(container: Container?) {
        playerImplementation.onContainerAttached(container)
    }

    override fun setData(data: Any?) {

        // data must be a ZObdeTorSnippetData or null, or the cast throws.
        snippetData = data as ZObdeTorSnippetData?
        ViewUtils.setTextData(rootView.findViewById<ZTextView>(R.id.title), snippetData?.title)
        rootView.findViewById<ZTextView>(R.id.subtitle1).apply { ViewUtils.setTextData(this, snippetData
            ?.subtitle1) }
        rootView.findViewById<ZTextView>(R.id.subtitle2).apply { ViewUtils.setTextData(this, snippetData
            ?.subtitle2) }
        ZButton.bindDataStatic(rootView.findViewById(R.id.button), snippetData?.button)
        // With no image the logo view is hidden.
        if (snippetData?.image != null) {
            rootView.findViewById<ZRoundedImageView>(R.id.showcase_logo_image).apply {

                ViewUtils2.setImageData(this, snippetData?.image)

            }
        } else {

            rootView.findViewById<ZRoundedImageView>(R.id.showcase_logo_image).apply {

                visibility = View.GONE

            }
        }


        // With no media, setItem is not called.
        snippetData?.media?.let { showcaseVM.setItem(it) }

        // Always null here, so the touch listener starts with no recorded press.
        var pressTime: Long? = null
        with(showcaseVM){

            // The title is the adapter position as text, for example "4".
            videoTitle = "$adapterPosition"
            videoId = snippetData?.id.orEmpty()

            // Every playability check records a click and then always answers true.
            isPlayable = { trackObdeTorClick(this@ObdeTorViewHolder); true }
            touchListener =  ShowcaseTouchListener(

                this@ObdeTorViewHolder,
                pressTime

            )
        }
        rootView.findViewById<ZButton>(R.id.button).setOnClickListener(
            ShowcaseClickListener(this@ObdeTorViewHolder)
        )
    }

    companion object {
        fun trackObdeTorClick(viewHolder: ObdeTorViewHolder) {
            viewHolder.showcaseVM.videoData?.let {
                // Watch duration is now minus the start time, so a start at 10000 ms read at 13500
                // ms gives 3500 ms.
                val duration = System.currentTimeMillis() - it.startWatchTime
                // If the listener is absent or already collected, nothing is reported.
                viewHolder.listener?.get()?.run {
                    trackObdeTorClicked(viewHolder.snippetData?.trackingDataList, duration)
                }
            }
        }
    }

    override fun pausePlayback() {
        playerImplementation.pausePlayback()
        // After pausing, the snippet's media is handed to the VM again.
        snippetData?.media?.also { showcaseVM.setItem(it) }
    }

    override fun play(container: Container, playbackInfo: PlaybackInfo?) {
        playerImplementation.play(container, playbackInfo)
    }

}
