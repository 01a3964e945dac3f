/*
 * Binds a VideoTextSnippetDataType2 into an inflated video-plus-text layout and forwards playback
 * and click events to a VideoTextInteraction. setData copies the video part into a fresh
 * VideoSelectiveControlsType1Data, sizes the video container, hands that data to the view model,
 * and then fills the restaurant card, title, description, button and share views. Child views are
 * found through getCachedView, which memoizes findViewById results. Each setData call re-registers
 * the view model's callbacks. Play and pause stamp watch times, and pause reports watch time minus
 * seek and buffer time before clearing the session.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.lib.utils.ViewUtils
import app.AnimatorResources
import app.LayoutIds
import app.ResourceIds
import d.b.b.a.cache.CacheStore
import app.video.binding.VideoSelectiveControlsType2Binding
import app.action.listener.DeeplinkListener
import app.video.clicks.ButtonClickListener
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import app.video.clicks.DeeplinkClickListener as RestaurantCardClickListener
import app.video.clicks.VideoClickListener as ShareClickListener
import app.ui.kit.base.organisms.snippets.video.tracking.session.VideoSessionTracker
import app.video.viewmodel.VideoControlsViewModel as VideoSelectiveControlsType1VM
import video.viewmodel.controls.VideoFullScreenListener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.uitracking.TrackingData

/**
 * Both interaction and videoViewModel are optional constructor arguments, but setData casts
 * videoViewModel to a non-null type, so it must be assigned before data is bound.
 */
class ZVideoTextSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: VideoTextInteraction? = null,
    var videoViewModel: VideoSelectiveControlsType1VM? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<VideoTextSnippetDataType2> {

    /**
     * Replaced with a new copy on every non-null setData. The seek listener reaches it through
     * this@ZVideoTextSnippetType2, so it updates whichever copy was bound last.
     */
    var videoData: BaseVideoData? = null
    /**
     * Created lazily by getCachedView and keyed by view id. A null entry is looked up again on the
     * next call.
     */
    var viewCache: HashMap<Int, View?>? = null

    var snippetData: VideoTextSnippetDataType2? = null
    /**
     * Set when the seekbar is touched. seekEndTime is set when the seekbar changes, and their
     * difference is added to videoData.totalSeekTime.
     */
    var seekStartTime: Long = 0
    var seekEndTime: Long = 0

    val binding: VideoSelectiveControlsType2Binding


    /**
     * The layout must be inflated before the binding is built, because getCachedView finds the
     * included video layout by id among the inflated children.
     */
    init {
        inflate(context, LayoutIds.layout_video_text_snippet_type_2, this)
        binding = VideoSelectiveControlsType2Binding.bindFromView(getCachedView(ResourceIds.layoutVideoIncludeId))

    }

    /**
     * Receives playback, tracking and click events. The tracking lists passed in come from
     * snippetData, so they belong to the most recently bound data.
     */
    interface VideoTextInteraction : VideoFullScreenListener, DeeplinkListener {
        fun onVideoSnippetTapped(snippetDataType2: VideoTextSnippetDataType2?, seekbarData: ZExoSeekbar.SeekbarData?)
        fun onVideoPlayed(trackingDataList: List<TrackingData>?)
        fun onVideoEnded(
            trackingDataList: List<TrackingData>?,
            seekbarData: ZExoSeekbar.SeekbarData?,
            videoWatchTime: Long,
            bufferTime: Long
        )

        fun onResolutionChanged(trackingDataList: List<TrackingData>?, time: Long, resolution: String?)
        fun onVideoPlay(
            trackingDataList: List<TrackingData>?,
            cleverTapTrackingDataList: List<TrackingData>?,
            seekbarData: ZExoSeekbar.SeekbarData?
        )

        fun onTrackingStarted(trackingDataList: List<TrackingData>?)
        fun handleAction(actionItemData: ActionItemData?)
        fun onRestaurantClicked(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?)
        fun onButtonTapped(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?)
        fun onVideoBuffered(trackingDataList: List<TrackingData>?, videoWatchTime: Long)
    }

    /**
     * A null or empty list hides the horizontal rating view; otherwise the view is shown and
     * bound. If the view is not in the layout, the safe calls make this do nothing.
     */
    private fun setUpRatingView(ratingList: List<RatingSnippetItemData>?) {
        if (ratingList.isNullOrEmpty()) {
            (getCachedView(ResourceIds.ratingViewHorizontal) as RatingSnippetItem?)?.visibility = View.GONE
        } else {
            (getCachedView(ResourceIds.ratingViewHorizontal) as RatingSnippetItem?)?.visibility = View.VISIBLE
            (getCachedView(ResourceIds.ratingViewHorizontal) as RatingSnippetItem?)?.bindRatingData(ratingList)
        }
    }

    /**
     * A null argument changes nothing, and the previously bound data and callbacks stay in place.
     */
    override fun setData(data: VideoTextSnippetDataType2?) {
        if (data != null) {
            snippetData = data
            val videoData = VideoSelectiveControlsType1Data()
            snippetData?.video?.let { videoData.setFrom(it) }
            // The autoplay and showMute flags are set only when snippetVideoConfig is present,
            // because these are safe calls.
            videoData.snippetVideoConfig?.autoplay = 1
            videoData.snippetVideoConfig?.showMute = 1
            videoData.isFullscreen = false
            videoData.makeCornersRounded = false
            this.videoData = videoData

            // Video container spans the screen width, height follows the video's aspect ratio
            (binding.root.layoutParams as? LayoutParams)?.apply {
                // Height is the screen width divided by aspectRatio, with 0.5625 as the fallback.
                // For example, a 1080 px wide screen with the fallback gives 1080 / 0.5625 = 1920
                // px. If the root's params are not LinearLayout.LayoutParams, the size is left
                // unchanged.
                height = (ViewUtils.getScreenWidth(context) / (this@ZVideoTextSnippetType2.videoData?.aspectRatio
                        ?: 0.5625f)).toInt()
                binding.root.layoutParams = this
            }


            // The item is set before the binding receives the view model, so the binding sees the
            // current video data.
            videoViewModel?.setItem(this.videoData)

            binding.setViewModel(this.videoViewModel as VideoSelectiveControlsType1VM)

            // Each remaining-time update from the view model replaces the videoSubtitle text.
            this.videoViewModel?.remainingTimeListener = { remainingTime ->
                (getCachedView(ResourceIds.videoSubtitle) as ZTextView?)?.text = remainingTime
            }

            // resCard is cast without a null check, so the layout must contain that view whenever
            // setData runs.
            if (data?.restaurant == null)
                (getCachedView(ResourceIds.resCard) as LinearLayout).visibility = View.GONE
            else {
                (getCachedView(ResourceIds.resCard) as LinearLayout).visibility = View.VISIBLE
                (getCachedView(ResourceIds.resCard) as LinearLayout).stateListAnimator =
                    AnimatorInflater.loadStateListAnimator((getCachedView(ResourceIds.resCard) as LinearLayout).context, AnimatorResources.scale_animator)
                (getCachedView(ResourceIds.resCard) as LinearLayout).setOnClickListener(RestaurantCardClickListener(this))
                (getCachedView(ResourceIds.resImage) as ZRoundedImageView).let {
                    // Restaurant image, rating tag and rating snippets are bound, followed by the
                    // title (type 25) and subtitle1 (type 13), both in the primary text colour.
                    ViewUtils.setImageData(it, ZImageData.Companion.fromImageData(data.restaurant?.image))
                }
                (getCachedView(ResourceIds.resRating) as ZTag).setZTagData(ZTagData.Companion.fromTagData(data.restaurant?.rating))
                setUpRatingView(data.restaurant?.ratingSnippets)
                (getCachedView(ResourceIds.resTitle) as ZTextView).let {
                    ViewUtils.setTextData(
                        it, ZTextData.Companion.create(
                            25,
                            data.restaurant?.title,
                            textColorAttr = android.R.attr.textColorPrimary
                        )
                    )
                }
                (getCachedView(ResourceIds.resSubtitle) as ZTextView).let {
                    ViewUtils.setTextData(
                        it, ZTextData.Companion.create(
                            13,
                            data.restaurant?.subtitle1,
                            textColorAttr = android.R.attr.textColorPrimary
                        )
                    )
                }
            }

            (getCachedView(ResourceIds.title) as ZTextView).let {
                // Styles the title. The next statement then replaces only its text with the
                // version from ViewUtils.formatText.
                ViewUtils.setTextData(
                    it, ZTextData.Companion.create(
                        35,
                        data.title,
                        textColorAttr = android.R.attr.textColorPrimary
                    )
                )
            }
            (getCachedView(ResourceIds.title) as ZTextView).text = CacheStore.appCommunicator?.let {
                // An absent title text is formatted as an empty string.
                ViewUtils.formatText(it, data?.title?.text ?: "")
            }
            (getCachedView(ResourceIds.description) as ZTextView).let {
                // The description follows the same pattern as the title: it is styled first, then
                // its text is overwritten with the formatted version.
                ViewUtils.setTextData(
                    it, ZTextData.Companion.create(
                        13,
                        data.description,
                        textColorAttr = android.R.attr.textColorSecondary
                    )
                )
            }
            (getCachedView(ResourceIds.description) as ZTextView).text = CacheStore.appCommunicator?.let {
                ViewUtils.formatText(it, data?.description?.text ?: "")
            }
            // The button is shown and bound only when the data carries one, and
            // ButtonClickListener receives this view.
            if (data?.button == null) {
                (getCachedView(ResourceIds.button) as ZButton).visibility = View.GONE
            } else {
                (getCachedView(ResourceIds.button) as ZButton).visibility = View.VISIBLE
                (getCachedView(ResourceIds.button) as ZButton).bindData(data?.button)
                (getCachedView(ResourceIds.button) as ZButton).setOnClickListener(ButtonClickListener(this))
            }

            // The share icon is visible only when the video has shareData.
            if (data?.video?.shareData != null) {
                (getCachedView(ResourceIds.shareButton) as ZIconFontTextView).visibility = View.VISIBLE
                (getCachedView(ResourceIds.shareButton) as ZIconFontTextView).setOnClickListener(
                    ShareClickListener(this)
                )
            } else
                (getCachedView(ResourceIds.shareButton) as ZIconFontTextView).visibility = View.GONE


            // The isTracked flag lives on the data object, so onTrackingStarted fires once per
            // data instance even if the same data is bound again.
            if ((data != null) && !data.isTracked) {
                data.isTracked = true
                interaction?.onTrackingStarted(data.trackingDataList)
            }
            // The fullscreen callback is reported as onVideoPlayed with the current snippetData's
            // tracking list.
            this.videoViewModel?.setFullscreenCallback {
                interaction?.onVideoPlayed(snippetData?.trackingDataList)
            }
            // On seek, onVideoPlay is sent with the view model's current seekbar data.
            this.videoViewModel?.setSeekCallback { _, _ ->
                interaction?.onVideoPlay(
                    snippetData?.trackingDataList,
                    snippetData?.cleverTapTrackingDataList,
                    this.videoViewModel?.getSeekbarListener()
                )
            }

            // Buffer-time callbacks carry a time and a resolution, and they are reported as
            // resolution changes.
            this.videoViewModel?.setBufferTimeCallback { _, time, resolution ->
                interaction?.onResolutionChanged(snippetData?.trackingDataList, time, resolution)

            }

            // Touch and change timestamps bracket one seek. For example, a touch at 1000 ms and a
            // change at 1800 ms add 800 ms to totalSeekTime.
            this.videoViewModel?.seekbarTouchListener = {
                seekStartTime = System.currentTimeMillis()
            }
            this.videoViewModel?.seekbarChangeListener = {
                seekEndTime = System.currentTimeMillis()
                this@ZVideoTextSnippetType2.videoData?.let {
                    // Seek time accumulates across seeks until the session is cleared.
                    it.totalSeekTime = seekEndTime - seekStartTime + it.totalSeekTime
                }
            }
            // Marks the start of a watch session when playback begins.
            this.videoViewModel?.actionPlayLambda = {
                it?.startWatchTime = System.currentTimeMillis()
            }
            this.videoViewModel?.actionPauseLambda = {
                if (it != null) {
                    // Watch time is end minus (start + seek + buffer). For example, start 10000,
                    // end 40000, seek 2000 and buffer 3000 give 25000 ms.
                    it.endWatchTime = System.currentTimeMillis()
                    interaction?.onVideoBuffered(snippetData?.trackingDataList, it.totalBufferTime)
                    // Watch time excludes the time spent seeking and buffering
                    interaction?.onVideoEnded(snippetData?.trackingDataList, this.videoViewModel?.getSeekbarListener(), it.endWatchTime - (it.startWatchTime + it.totalSeekTime + it.totalBufferTime), it.url?.let { url -> VideoSessionTracker.bufferTimes[url] } ?: 0L)
                    // Runs after both reports, which read the session's timing fields first.
                    it.clearVideoSession()
                }
            }
        }
    }
    /**
     * Returns the view for an id, calling findViewById only on a cache miss. Found views are
     * reused on later calls.
     */
    fun getCachedView(id: Int): View? {
        var cache = viewCache

        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }

        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }
}
