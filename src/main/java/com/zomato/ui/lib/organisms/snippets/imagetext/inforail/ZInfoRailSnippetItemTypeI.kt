/*
 * Shows one rail item as either a rounded image or a video player inside this layout's container,
 * picked by the media type string of the bound RailItemsData. Each setData call empties the
 * container and rebuilds its content. For video, it reuses one separately inflated layout whose
 * data binding drives an InfoRailVideoViewHolder, and forwards that holder's player callbacks to
 * tracking methods on the weakly held InfoRailItemInteraction. Playback is attached to the
 * recycler container from RvContainerProvider. Detaching from the window pauses playback, and
 * onPause releases the player and rebinds the stored item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.common.utils.view.ext.helpers.ViewUtils2
import app.ui.lib.core.R
import app.snippet.misc.LifecycleAware
import app.rv.anim.DataBindable
import d.b.b.a.cache.CacheStore as UiKitConfig
import app.video.binding.VideoControlsBinding as VideoSelectiveControlsBinding
import app.snippets.inforail.InfoRailItemInteraction
import app.snippets.inforail.InfoRailVideoViewHolder
import app.snippets.inforail.RvContainerProvider
import app.video.viewmodel.VideoControlsViewModel as BaseVideoControlsVM
import video.viewmodel.controls.PlayerViewAnimator
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import app.video.playback.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import java.lang.ref.WeakReference

/**
 * Both collaborators are held through WeakReference and read with get() at each use, so a
 * collected target turns that call into a no-op.
 */
class ZInfoRailSnippetItemTypeI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val interactionRef: WeakReference<InfoRailItemInteraction>?,
    private val parentChildInteractorRef: WeakReference<RvContainerProvider>?
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<RailItemsData>, LifecycleAware {

    private val videoPlayerPadding = ViewUtils2.getDimensionPixelOffset(context, R.dimen.sushi_spacing_micro)
    private var itemData: RailItemsData? = null
    /**
     * Inflated once and reused for every video bind; it is added to the container only by setData.
     * Inside the constructor parent is still null, so no root layout params apply.
     */
    private val itemView: View = LayoutInflater.from(context).inflate(
        R.layout.layout_video_selective_controls_rail_item, parent as? ViewGroup, false
    )
    /**
     * Assigned only in the video branch; an image bind leaves any earlier holder here, and onPause
     * and onDetachedFromWindow act on whatever it holds.
     */
    private var videoViewModel: BaseVideoControlsVM? = null

    init {
        // Supplies the R.id.container frame that setData fills.
        inflate(context, R.layout.layout_info_rail_snippet_type_1_item, this)
    }

    fun getInteraction(): WeakReference<InfoRailItemInteraction>? = interactionRef


    fun getParentChildInteractor(): WeakReference<RvContainerProvider>? {
        return parentChildInteractorRef
    }


    fun getView(): View = itemView

    /**
     * Stops playback when the item leaves the window, for example when it scrolls out of the rail.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoViewModel?.pausePlayback()
    }


    override fun onStart() {}

    override fun onResume() {}

    /**
     * Releases the player and then rebuilds the view from the stored item. A video that has
     * already played has playedOnce set, so this rebind skips startPlayback.
     */
    override fun onPause() {
        videoViewModel?.release()
        setData(itemData)
    }

    override fun onStop() {}

    override fun onDestroy() {}

    /**
     * itemData is replaced even when data, media or its type is null. In those cases, and for any
     * type other than "image" or "video", the container keeps its current children.
     */
    override fun setData(data: RailItemsData?) {
        itemData = data
        if (data != null) {
            val media = data.media
            if (media != null) {
                val mediaType = media.type
                if (mediaType != null) {
                    when (mediaType) {
                        MEDIA_TYPE_IMAGE -> {
                            // Clears the previous image or video before the new one is added.
                            findViewById<FrameLayout>(R.id.container)?.removeAllViews()
                            // The safe cast yields null for non-image data, and the image view is
                            // still added with null image data.
                            val mData = data.media?.mediaData as? ImageData
                            val imageView = ZRoundedImageView(context).apply {
                                setOnClickListener {
                                    getInteraction()?.get()?.onItemClicked(data)
                                }
                                // DIMENSION_RATIO 1.8 sets the image's shape, so a 180 px wide
                                // image gets a 100 px height if the ratio is width over height.
                                ViewUtils2.setImageData(this, mData, DIMENSION_RATIO)
                            }
                            findViewById<FrameLayout>(R.id.container)?.addView(imageView)
                        }
                        MEDIA_TYPE_VIDEO -> {
                            findViewById<FrameLayout>(R.id.container)?.removeAllViews()
                            val mData = data.media?.mediaData
                            // Other video data types leave the container empty, because it was
                            // already cleared above.
                            if (mData != null && mData is NetworkVideoData) {
                                mData.apply {
                                    // Mutates the config on the bound item's own data object, so
                                    // the forced values persist on that item.
                                    fullScreenVideoConfig?.forceFullScreen = 1
                                    fullScreenVideoConfig?.showSeekbar = 1
                                    fullScreenVideoConfig?.expandable = 0
                                }
                                // When no binding is associated with itemView, getBinding returns
                                // null and this branch adds nothing.
                                val binding = DataBindingUtil.getBinding<VideoSelectiveControlsBinding>(itemView)
                                binding?.let { videoBinding ->
                                    videoBinding.expandIcon?.visibility = View.GONE
                                    // A fresh holder is built on every video bind and replaces the
                                    // reference.
                                    videoViewModel = null
                                    val videoVm = InfoRailVideoViewHolder(
                                        videoBinding, interactionRef, interactionRef?.get()
                                    ).apply {
                                        playerViewAnimator = PlayerViewAnimator(
                                            videoBinding.controlsViewGroup,
                                            videoBinding.rewindIcon,
                                            videoBinding.forwardIcon
                                        )
                                    }
                                    videoViewModel = videoVm
                                    videoVm.setItem(VideoSelectiveControlsType1Data(mData))
                                    // Each player callback is forwarded through the weak
                                    // interaction reference. The seek callback also passes the
                                    // current sound preference read from VideoPreferences.
                                    videoVm.setVideoEventCallback { data, playTime, videoDuration, title, source ->
                                        getInteraction()?.get()?.trackPlay(data, playTime, videoDuration, title, source)
                                    }
                                    videoVm.setVideoStateCallback { data, pauseTime, videoDuration, title, source ->
                                        getInteraction()?.get()?.trackPause(data, pauseTime, videoDuration, title, source)
                                    }

                                    videoVm.setFullscreenCallback { data ->
                                        getInteraction()?.get()?.trackError(data)
                                    }

                                    videoVm.setSeekCallback { data, seekTo ->
                                        getInteraction()?.get()?.trackSoundToggle(data, VideoPreferences.isSoundOn(), seekTo)
                                    }

                                    videoVm.setBufferTimeCallback { data, duration, resolution ->
                                        getInteraction()?.get()?.trackVideoLag(data, duration, resolution)
                                    }
                                    // Connects the player view to the view model so that play()
                                    // below can drive it.
                                    videoVm.viewHolder = DefaultToroPlayerImplementation(
                                        videoBinding.layoutVideoBaseIncludeId.playerView, videoVm
                                    )
                                    // play is called only when both the provider and its container
                                    // are available.
                                    val parentContainer =
                                        getParentChildInteractor()?.get()?.rvContainer
                                    parentContainer?.let {
                                        (videoViewModel?.viewHolder as? VideoPlayable)?.play(parentContainer, null)
                                    }
                                    videoBinding.videoControls?.setControlsVisible(false)
                                    videoBinding.videoHolder = videoVm
                                    videoBinding.title.visibility = View.VISIBLE
                                    videoBinding.layoutVideoBaseIncludeId?.playerView?.overlayFrameLayout?.visibility =
                                        View.GONE
                                    val titleText = mData.title?.text
                                    // Without an appCommunicator, the title text is set to null.
                                    videoBinding.title.text = UiKitConfig.appCommunicator?.let {
                                        ViewUtils2.formatText(it, titleText)
                                    }
                                    videoVm.setProgressVisible(true)
                                    // Only the first bind of an item starts playback; later binds
                                    // from recycling or onPause show the player without
                                    // auto-starting.
                                    if (!data.playedOnce) {
                                        videoBinding.title.visibility = View.VISIBLE
                                        videoVm.startPlayback()
                                        data.playedOnce = true
                                    }
                                    // removeAllViews above detached itemView from any earlier
                                    // bind, so re-adding it does not fail on an existing parent.
                                    findViewById<FrameLayout>(R.id.container).addView(itemView)
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    companion object {
        /**
         * Width-to-height ratio passed to setImageData, and the media type strings matched in
         * setData.
         */
        private const val DIMENSION_RATIO = 1.8f
        private const val MEDIA_TYPE_IMAGE = "image"
        private const val MEDIA_TYPE_VIDEO = "video"
    }
}
