/*
 * The page view model turns the repository's media resource into overlay, current-media, title,
 * description and button LiveData for the screen. Tile taps and the end of a video move
 * repository.pageData.index and call reloadCurrent, and the result comes back through
 * mediaResource. Playback control and tracking go through playerVM, which must be attached with
 * setPlayerVM; until then those calls do nothing. Lifecycle pause and resume are forwarded to
 * playerVM, and watch stats for the outgoing video are sent before every switch.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.view.ids.ColorRes
import app.library.ordering.base.watch.player.FullScreenVideoPlayer1Repository
import app.tvshow.player.VmRetryClickListener
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import video.viewmodel.controls.VideoFullScreenListener
import app.shared.ui.kit.media.video.core.player.helper.WatchTimeCache
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

/**
 * One instance serves as the player's full-screen listener, a lifecycle observer and the bottom
 * sheet listener.
 */
class FullScreenVideoPlayer1PageVM(val repository: FullScreenVideoPlayer1Repository) : ViewModel(),
    VideoFullScreenListener, LifecycleObserver,
    TvShowDetailBottomSheetFragment.BottomSheetListener {

    /**
     * Every use below goes through a safe call, so calls made before a player is attached are
     * no-ops.
     */
    @JvmField
    var playerVM: FullScreenVideoPlayer1VM? = null
    var isBottomSheetVisible = false
    /**
     * While true, onResume leaves the player alone; onDismiss sets it back to false.
     */
    private var dismissed = false

    private val overlayData = CyraVioData()
    /**
     * One shared CyraVioData is changed in place and emitted again for every status. Fields
     * set by an earlier status, such as sizeType or the retry listener, stay set afterwards.
     */
    val overlayLiveData = Transformations.map(repository.mediaResource) { res ->
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // content
                overlayData.overlayType = 0
                overlayData
            }

            Resource.Status.ERROR -> {
                // no-content view with retry
                overlayData.overlayType = 1
                overlayData.sizeType = 1
                // ncvType is 1 when a network is available at the time of the error and 0 when
                // not, so the no-content view depends on connectivity.
                overlayData.ncvType =
                    if (NetworkUtils.isNetworkAvailable()) 1 else 0
                // A new retry listener bound to this view model is created on each error.
                overlayData.ncvRefreshClickListener = VmRetryClickListener(this)
                overlayData
            }

            Resource.Status.LOADING -> {
                // progress bar
                overlayData.overlayType = 2
                overlayData.progressBarType = 1
                overlayData.sizeType = 1
                overlayData.backgroundColor = ResourceUtils.getColorById(ColorRes.sushi_black)
                overlayData
            }
        }
    }

    /**
     * Emits the loaded media only on SUCCESS and null for ERROR and LOADING, so the title and
     * description built from it get null text and use visibilityIfNull GONE.
     */
    val currentMediaLiveData = Transformations.map(repository.mediaResource) { res ->
        if (res.status == Resource.Status.SUCCESS) {
            res.data
        } else {
            null
        }
    }

    /**
     * An identity mapping that exposes the repository's reset stream as this view model's own
     * LiveData.
     */
    val resetEvent = Transformations.map(repository.resetLiveData) {
        it
    }

    val titleLiveData = Transformations.map(currentMediaLiveData) {
        ZTextData.create(
            typeId = 17,
            data = it?.parentData?.title,
            color = ColorRes.sushi_white,
            visibilityIfNull = View.GONE
        )
    }

    val descriptionLiveData = Transformations.map(currentMediaLiveData) {
        ZTextData.create(
            typeId = 13,
            data = it?.parentData?.description,
            visibilityIfNull = View.GONE,
            color = ColorRes.sushi_white
        )
    }

    /**
     * Fills only the missing fields of the repository's button object in place and keeps fields
     * that are already set; a null button stays null.
     */
    val buttonLiveData = Transformations.map(repository.buttonLiveData) {
        it?.apply {
            if (this.text == null) this.text = "Browse "
            if (this.size == null) this.size = "medium"
            if (this.type == null) this.type = "outline"
            if (this.bgColor == null) this.bgColor = ColorData("white", "500")
            if (this.color == null) this.color = ColorData("white", "500")
            if (this.suffixIcon == null)this.suffixIcon = IconData("e873")
        }
    }

    /**
     * These events carry no value, so setting value to null only fires them.
     */
    val tileTapEvent = SingleLiveEvent<Void>()
    val fullScreenEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()

    override fun onImpression(item: ImageTextSnippetDataType20?) {
       VideoV14EventsTracker.trackPlayer1VideoTileImpression(PAGE_TYPE, item?.trackingDataList)
    }

    /**
     * Stats for the video being left are sent first, then the tapped video is found by id. If
     * several items share that id, each match reloads and fires tileTapEvent, and the index ends
     * on the last match.
     */
    override fun onClick(item: ImageTextSnippetDataType20?) {
        trackPlaybackStats()
        VideoV14EventsTracker.trackPlayer1VideoTileTap(PAGE_TYPE, item?.trackingDataList, item?.cleverTapTrackingDataList)
        repository.pageData?.mediaList?.forEachIndexed { index, data ->

            if(item?.video?.id == data.id) {
                repository.pageData?.index = index
                repository.reloadCurrent()
                tileTapEvent.value = null
            }
        }
    }

    /**
     * Releases the player and cancels any repository call still in flight when the view model goes
     * away.
     */
    override fun onCleared() {
        playerVM?.releasePlayer()
        repository.call?.cancel()
    }

    override fun onDismiss() {
        dismissEvent.value = null

        dismissed = false

        // Playback and the controls' auto-hide restart only if videoData still reports isPlaying;
        // otherwise the player is left as it is.
        with(playerVM) {
            val data = this?.videoData
            val contnueWatching = data != null && data.isPlaying

            if (contnueWatching) {
                this?.startPlayback()
                this?.restartAutoHide()
            }
        }
    }

    override fun onFullScreenClicked(data: BaseVideoData, state: PlaybackInfo?) {
        fullScreenEvent.value = null
        val trackingData = currentParentData()?.trackingDataList
        VideoV14EventsTracker.trackPlayer1VideoFullScreenTap(playerVM?.seekbarState, trackingData)
    }

    /**
     * Runs on the owner's ON_PAUSE once this instance has been added as an observer of that
     * lifecycle.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = playerVM?.onPause()

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if(!dismissed) {
            playerVM?.onResume()
        }
    }

    fun getPlayerVM(): FullScreenVideoPlayer1VM? {
        return playerVM
    }

    fun setPlayerVM(playerVM: FullScreenVideoPlayer1VM?) {
        this.playerVM = playerVM
    }

    /**
     * Advances to the next video and wraps to the start: with 3 items, index 1 becomes 2, and
     * index 2 becomes 0 because 3 < 3 is false. With an empty or missing list, size is 0, so the
     * index becomes 0.
     */
    override fun videoPlaybackEnded(): Boolean {
        trackPlaybackStats()
        val size = repository.pageData?.mediaList?.size ?: 0
        val i = repository.pageData?.index ?: 0
        val index = if (i + 1 < size) i + 1 else 0

        repository.pageData?.index = index
        repository.reloadCurrent()
        playerVM?.fadeInControls()
        playerVM?.restartAutoHide()
        return true
    }

    fun currentParentData(): ImageTextSnippetDataType20? {
        return currentMediaLiveData.value?.parentData
    }

    /**
     * The total-lag event is always sent, with a buffer time of 0 when there is no player. The
     * stop event is sent only when both playerVM and its videoData exist.
     */
    fun trackPlaybackStats() {
        val trackingData = currentParentData()?.trackingDataList
        VideoV14EventsTracker.trackPlayer1VideoTotalLag(playerVM?.seekbarState, playerVM?.videoData?.totalBufferTime ?: 0L, trackingData)

        with(playerVM) {
            this ?: return

            with(videoData) {
                this ?: return

                // While playing, the running segment is added to totalWatchTime itself: a total of
                // 10,000 ms with playback started 4,000 ms ago gives 14,000.
                if (playerHelper?.isPlaying() == true) totalWatchTime += System.currentTimeMillis() - startWatchTime
                // Seek and buffer time are taken out of the watch time: 14,000 − 2,000 − 1,000 =
                // 11,000 ms.
                val actualWatchTime = totalWatchTime - totalSeekTime - totalBufferTime
                val trackingData = currentParentData()?.trackingDataList
                // The position comes from WatchTimeCache, keyed by url and filled by
                // FullScreenVideoPlayer1VM.pausePlayback. It is 0 when there is no url or no
                // entry.
                val currentPosition = url?.let { WatchTimeCache.positionMap[it] } ?: 0L
                VideoV14EventsTracker.trackPlayer1VideoStopped(playerVM?.seekbarState, actualWatchTime, currentPosition, trackingData)
            }
        }
    }

    companion object {
        /**
         * Page type sent with the tile impression and tile tap events.
         */
        private const val PAGE_TYPE = "video_page"
    }
}
