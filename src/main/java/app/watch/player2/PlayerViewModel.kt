/*
 * Turns the playlist repository's single Resource stream into the separate LiveData the player
 * screen observes, and answers the video snippets' callbacks. The overlay, title, curated results
 * and active index are all mapped from repository.playlistLiveData, so they update together on
 * each LOADING, ERROR or SUCCESS value. Only SUCCESS gives non-null values for the last three.
 * Snippet callbacks either pass tracking data to VideoV14EventsTracker or set one of three event
 * fields that the activity's observers act on.
 */
package app.watch.player2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import com.library.zomato.ordering.watch.TrackingDestination
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.Pair

class PlayerViewModel(val repository: PlaylistViewModel):
    ViewModel(), ZVideoTextSnippetType2.VideoTextInteraction {

    /**
     * One instance is reused and returned for every status, and each branch changes only the
     * fields it sets. Values set in an earlier state, such as the retry listener or the progress
     * bar type, stay on it afterwards.
     */
    private val overlayData = CyraVioData()
    /**
     * Transformations.map reruns this on each repository emission while overlayState has an active
     * observer.
     */
    val overlayState: LiveData<CyraVioData> = Transformations.map(repository.playlistLiveData) {
        when (it.status) {
            Resource.Status.LOADING -> overlayData.apply {
                overlayType = 2
                progressBarType = 1
                sizeType = 1
                backgroundColor = ResourceUtils.getColorById(ColorRes.sushi_white)
            }
            Resource.Status.ERROR -> overlayData.apply {
                overlayType = 1
                sizeType = 1
                // Network state is read once, when the error arrives: ncvType is 1 with a network
                // and 0 without.
                ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                ncvRefreshClickListener = RetryClickListener(this@PlayerViewModel)
            }
            Resource.Status.SUCCESS -> overlayData.apply {
                overlayType = 0
            }
        }
    }

    val titleText: LiveData<ZTextData?> = Transformations.map(repository.playlistLiveData, TitleMapper)
    private object TitleMapper: Function<Resource<PlaylistData>, ZTextData?> {
        // In the SUCCESS branch input is non-null, so the ?. calls only guard a missing data or
        // title. Every other status, and a null input, gives null.
        override fun apply(input: Resource<PlaylistData>?): ZTextData? = when(input?.status) {
            Resource.Status.SUCCESS -> ZTextData.create(25, input?.data?.title, textColorRes = ColorRes.sushi_black)
            else -> null
        }
    }

    /**
     * Every SUCCESS rebuilds the whole list from data.results through SearchResultCurator.curate.
     * Other statuses give null.
     */
    val searchResults: LiveData<List<UniversalRvData>?> = Transformations.map(repository.playlistLiveData, CuratedResultsMapper)
    private object CuratedResultsMapper: Function<Resource<PlaylistData>, List<UniversalRvData>?> {
        override fun apply(input: Resource<PlaylistData>?): List<UniversalRvData>? = when(input?.status) {
            Resource.Status.SUCCESS -> SearchResultCurator.curate(input?.data?.results)
            else -> null
        }
    }

    /**
     * A null activeIndex inside successful data also gives null, and ScrollIndexObserver skips
     * null.
     */
    val activeIndex: LiveData<Int?> = Transformations.map(repository.playlistLiveData, ActiveIndexMapper)
    private object ActiveIndexMapper: Function<Resource<PlaylistData>, Int?> {
        override fun apply(input: Resource<PlaylistData>?): Int? = when(input?.status) {
            Resource.Status.SUCCESS -> input?.data?.activeIndex
            else -> null
        }
    }

    /**
     * Set with a null value by videoPlaybackEnded, so only the emission carries meaning, not the
     * payload.
     */
    val endEvent = SingleLiveEvent<Void>()

    /**
     * handleAction drops empty URLs, while fireDeeplink forwards any non-null string, including an
     * empty one.
     */
    val deeplinkUrl = SingleLiveEvent<String>()

    /**
     * Filled by onVideoSnippetTapped with the tapped snippet and its seekbar state. Either half
     * may be null.
     */
    val shareEvent = SingleLiveEvent<Pair<VideoTextSnippetDataType2?, ZExoSeekbar.SeekbarData?>?>()

    /**
     * Cancels the repository's call, if one is set, when the model is cleared.
     */
    override fun onCleared() {
        repository.call?.cancel()
        super.onCleared()
    }

    override fun onFullScreenClicked(
        videoTextSnippetDataType2: BaseVideoData,
        playbackInfo: PlaybackInfo?
    ) {

    }

    /**
     * Always returns true after signalling endEvent.
     */
    override fun videoPlaybackEnded(): Boolean {
        endEvent.value = null
        return true
    }

    override fun onTrackingStarted(vttSnippetTrackingData: List<TrackingData>?) {
        VideoV14EventsTracker.trackPlayer2Impression(vttSnippetTrackingData)
    }

    override fun onResolutionChanged(
        vttSnippetTrackingData: List<TrackingData>?,
        time: Long,
        quality: String?
    ) {
        VideoV14EventsTracker.trackPlayer2VideoFirstLag(time, quality, vttSnippetTrackingData)
    }

    /**
     * Reports the same impression event as onTrackingStarted.
     */
    override fun onVideoPlayed(trackingDataList: List<TrackingData>?) {
       VideoV14EventsTracker.trackPlayer2Impression(trackingDataList)
    }

    override fun onButtonTapped(
        vttSnippetFooterTrackingData: List<TrackingData>?,
        vttSnippetTrackingData: List<TrackingData>?
    ) {
        VideoV14EventsTracker.trackPlayer2SneakpeekButtonTap(vttSnippetFooterTrackingData, vttSnippetTrackingData)
    }

    override fun onVideoEnded(
        vttSnippetTrackingData: List<TrackingData>?,
        seekbarData: ZExoSeekbar.SeekbarData?,
        totalTime: Long,
        finalSeekTime: Long
    ) {
        VideoV14EventsTracker.trackPlayer2VideoStopped(seekbarData, totalTime, finalSeekTime, vttSnippetTrackingData)
    }

    override fun onVideoPlay(
        vttSnippetTrackingData: List<TrackingData>?,
        vttSnippetMuteTrackingData: List<TrackingData>?,
        seekbarData: ZExoSeekbar.SeekbarData?
    ) {
        VideoV14EventsTracker.trackPlayer2MuteUnmute(seekbarData, vttSnippetTrackingData, vttSnippetMuteTrackingData)
    }

    override fun onVideoSnippetTapped(
        videoTextSnippetType2: VideoTextSnippetDataType2?,
        seekbarData: ZExoSeekbar.SeekbarData?
    ) {
        this.shareEvent.value = videoTextSnippetType2 to seekbarData
    }

    override fun onRestaurantClicked(
        vttSnippetTrackingData: List<TrackingData>?,
        restaurantAnalyticsData: List<TrackingData>?
    ) {
        // Only restaurantAnalyticsData is sent, with trigger TAP2, an empty attribute map and
        // CLEVERTAP as the destination.
        VideoV14EventsTracker.dispatchPlayer2Tracking(
            restaurantAnalyticsData,
            VideoV14EventsTracker.Player2TrackingTrigger.TAP2,
            emptyMap(),
            TrackingDestination.CLEVERTAP
        )
    }

    override fun handleAction(actionItemData: ActionItemData?) {
        // Only DeeplinkActionData gives a URL here. Any other action type, or a null item, gives
        // null, and nothing is emitted.
        val dd = (actionItemData?.actionData as? DeeplinkActionData)?.url
        if (dd.isNullOrEmpty().not()) {
            deeplinkUrl.value = dd
        }
    }

    override fun onVideoBuffered(vttSnippetTrackingData: List<TrackingData>?, time: Long) {
        VideoV14EventsTracker.trackPlayer2VideoTotalLag(time, vttSnippetTrackingData)
    }

    override fun fireDeeplink(d: String?) {
        d?.let { deeplinkUrl.value = it }
    }

    /**
     * Null before the first emission and while the latest resource is LOADING or ERROR.
     * TitleObserver relies on this to hide the share button.
     */
    fun getShareData(): ShareData? {
        return repository.playlistLiveData.value?.takeIf {
            it.status == Resource.Status.SUCCESS
        }?.data?.shareData
    }
}
