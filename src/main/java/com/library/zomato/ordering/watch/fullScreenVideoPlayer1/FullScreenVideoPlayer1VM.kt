/*
 * A full-screen controls view model that always reports full screen and picks scale types by
 * orientation. It routes the base class's seek, play, pause, buffer and video-event callbacks to
 * replaceable lambda properties, which do nothing by default. On pause it also saves the playback
 * position per url in WatchTimeCache, which the page view model reads when it reports a stop.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.widget.ImageView.ScaleType
import app.shared.ui.kit.media.video.core.player.helper.WatchTimeCache
import com.google.android.exoplayer2.ExoPlayer
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import video.viewmodel.controls.VideoFullScreenListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

open class FullScreenVideoPlayer1VM(videoFullScreenListener: VideoFullScreenListener?) : NonContainerVideoAllControlsType1VM(videoFullScreenListener) {

    override val isFullscreen: Boolean
        get() = true

    /**
     * Both branches give FIT_XY, so the thumbnail is stretched to fill in either orientation.
     */
    override val thumbnailScaleType: ScaleType
        get() = if (isLandscapeOrientation) ScaleType.FIT_XY else ScaleType.FIT_XY


    /**
     * In landscape the video stretches to fill the view; in portrait CENTER_CROP keeps the aspect
     * ratio and crops what overflows.
     */
    override val videoScaleType: ScaleType
        get() = if (isLandscapeOrientation) ScaleType.FIT_XY else ScaleType.CENTER_CROP

    // The player's tracking hooks (FullScreenVideoPlayer1TrackingVM sets them), called through the controls' and
    // the playback's callbacks below.
    open var onForward: (ZExoSeekbar.SeekbarData?) -> Unit = {}
    open var onRewind: (ZExoSeekbar.SeekbarData?) -> Unit = {}
    open var onSeekStart: (ZExoSeekbar.SeekbarData?) -> Unit = {}
    open var onSeekEnd: (ZExoSeekbar.SeekbarData?) -> Unit = {}
    open var onWatchStart: (BaseVideoData?) -> Unit = {}
    open var onWatchStop: (BaseVideoData?) -> Unit = {}
    open var onFirstLag: (BaseVideoData, Long, String) -> Unit = { _, _, _ -> }
    open var onPauseAction: (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit = { _, _, _, _, _ -> }
    open var onPlayAction: (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit = { _, _, _, _, _ -> }

    /**
     * Each getter reads the property at call time, so a hook assigned later reaches only the
     * fetches made after the assignment.
     */
    override fun getSeekForwardCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = onForward
    override fun getSeekBackCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = onRewind
    override fun getSeekbarDragListener(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = onSeekStart
    override fun getSeekbarReleaseListener(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = onSeekEnd
    override fun getPlayCallback(): (BaseVideoData?) -> Unit = onWatchStart
    override fun getPauseCallback(): (BaseVideoData?) -> Unit = onWatchStop
    override fun getBufferTimeCallback(): ((BaseVideoData, Long, String) -> Unit)? = onFirstLag
    /**
     * The event callback is onPlayAction and the state callback is onPauseAction; these two have
     * the same signature, so the compiler would not catch a swap.
     */
    override fun getVideoEventCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? = onPlayAction
    override fun getVideoStateCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? = onPauseAction

    /** Where the seekbar stands (position, buffered, duration), as the tracking reports it. */
    val seekbarState: ZExoSeekbar.SeekbarData?
        get() = getSeekbarListener()

    /**
     * Null until the player helper and its inner helper exist.
     */
    val player: ExoPlayer?
        get() = playerHelper?.helper?.player

    /** Playback stopped by the screen (the browse sheet opens): no progress updates or auto-hide run meanwhile. */
    fun onPlaybackInterrupted() {
        cancelProgressUpdates()
        cancelAutoHide()
    }

    override fun pausePlayback() {
        super.pausePlayback()
        // The position is kept per video url for the watch stats.
        videoData?.url?.let { url -> playerHelper?.getLatestPlaybackInfo()?.let { WatchTimeCache.positionMap[url] = it.position } }
        videoData?.isAutoPlayTracked = false
    }
}
