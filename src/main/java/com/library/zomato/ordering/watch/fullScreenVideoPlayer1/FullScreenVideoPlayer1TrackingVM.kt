/*
 * Turns the player view model's event callbacks into tracking, adding up watch time and seek time
 * on the current video data and sending player events to VideoV14EventsTracker. Each tracking call
 * reads its lists from the activity view model's current parent item, which it reaches through the
 * PlayerDataObserver's activity, and passes null lists when that item is missing. Seek tracking
 * needs onSeekStart before onSeekEnd, and watch time needs onWatchStart before onWatchStop,
 * because each end callback reads the value its start callback stored.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import app.tvshow.player.PlayerDataObserver
import video.viewmodel.controls.VideoFullScreenListener
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class FullScreenVideoPlayer1TrackingVM(
    listener: VideoFullScreenListener?,
    private val playerDataObserver: PlayerDataObserver,
    data: FullScreenVideoPlayer1Data
) : com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1VM(
    listener
) {
    /**
     * Forward and rewind only report the seekbar data and the parent's tracking list; they change
     * no state here.
     */
    override var onForward: (ZExoSeekbar.SeekbarData?) -> Unit = {
        val seekBarData =
            playerDataObserver.activity.viewModel?.currentParentData()
        VideoV14EventsTracker.trackPlayer1VideoForward(
            it,
            seekBarData?.trackingDataList
        )
    }

    override var onRewind: (ZExoSeekbar.SeekbarData?) -> Unit = {
        val seekBarData =
            playerDataObserver.activity.viewModel?.currentParentData()
        VideoV14EventsTracker.trackPlayer1VideoRewind(
            it,
            seekBarData?.trackingDataList
        )
    }

    /**
     * Set by onSeekStart and kept after the seek ends; if a seek ends with no start recorded, the
     * start position counts as 0.
     */
    var seekStart: ZExoSeekbar.SeekbarData? = null
    var seekEnd: ZExoSeekbar.SeekbarData? = null

    /**
     * For example, a start at 1499 ms rounds to 1 s and an end at 6500 ms rounds to 7 s, adding 6
     * s; a backward seek adds a negative amount.
     */
    override var onSeekEnd: (ZExoSeekbar.SeekbarData?) -> Unit = {
        seekEnd = it
        // Positions are rounded to whole seconds
        val startSeconds = (((seekStart?.position ?: 0L) + 500) / 1000)
        val endSeconds = (((seekEnd?.position ?: 0L) + 500) / 1000)
        videoData?.let { v ->
            v.totalSeekTime = v.totalSeekTime + (endSeconds - startSeconds)
        }

        val seekBarData =
            playerDataObserver.activity.viewModel?.currentParentData()
        VideoV14EventsTracker.trackPlayer1VideoSeek(
            seekStart,
            seekEnd,
            seekBarData?.trackingDataList
        )
    }

    override var onSeekStart: (ZExoSeekbar.SeekbarData?) -> Unit = {
        seekStart = it
    }

    /**
     * Stores the start time in epoch milliseconds, which onWatchStop subtracts from its own
     * timestamp.
     */
    override var onWatchStart: (BaseVideoData?) -> Unit = {
        videoData?.startWatchTime = System.currentTimeMillis()
    }

    /**
     * For example, a start at 10000 ms and a stop at 25000 ms add 15000 ms to totalWatchTime.
     */
    override var onWatchStop: (BaseVideoData?) -> Unit = {
        videoData?.let {
            it.endWatchTime = System.currentTimeMillis()
            it.totalWatchTime =
                it.totalWatchTime + (it.endWatchTime - it.startWatchTime)
        }
    }

    override var onFirstLag: (BaseVideoData, Long, String) -> Unit = { _, time, _ ->
        val seekBarData =
            playerDataObserver.activity.viewModel?.currentParentData()
        VideoV14EventsTracker.trackPlayer1VideoFirstLag(
            time,
            seekBarData?.trackingDataList
        )
    }

    /**
     * Only the start watch time and the autoplay flag are read from the callback arguments; the
     * video, the second time value and the last flag are ignored, and onPlayAction reads the same
     * two values.
     */
    override var onPauseAction: (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit =
        { _, startWatchTime, _, isAutoPlay, _ ->
            val seekBarData =
                playerDataObserver.activity.viewModel?.currentParentData()

            VideoV14EventsTracker.trackPlayer1VideoPauseAction(
                startWatchTime,
                isAutoPlay,
                seekBarData?.trackingDataList,
                seekBarData?.cleverTapTrackingDataList
            )
        }

    override var onPlayAction: (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit =
        { _, startWatchTime, _, isAutoPlay, _ ->
            val seekBarData =
                playerDataObserver.activity.viewModel?.currentParentData()
            VideoV14EventsTracker.trackPlayer1VideoPlayAction(
                startWatchTime,
                isAutoPlay,
                seekBarData?.trackingDataList,
                seekBarData?.cleverTapTrackingDataList
            )
        }
}
