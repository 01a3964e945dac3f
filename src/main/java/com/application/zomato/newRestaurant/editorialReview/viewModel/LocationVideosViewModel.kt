/*
 * Runs a paginated list of location videos and reports what happens in it. On construction it
 * registers itself as the presenter's view and starts the first fetch. The presenter answers
 * through showShimmer, showVideos, onComplete and onCancel, which swap overlays and fill the
 * adapter. A scroll listener asks for the next page, guarded by the shared loadFailed and
 * isPaginating flags that those callbacks set and clear. Adapter callbacks forward taps and
 * playback changes to the ViewListener and to analytics, and onDestroy detaches the view model
 * from the presenter.
 */
package com.application.zomato.newRestaurant.editorialReview.viewModel

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.application.zomato.newRestaurant.editorialReview.model.data.HeaderData
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.application.zomato.tabbed.data.TrackingData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoFrameCache
import restaurant.editorial.adapter.LocationVideoAdapter
import app.restaurant.editorialreview.presenter.LocationVideosPresenter
import app.editorial.review.ui.EditorialSpacingDecoration
import app.analytics3.JumboFacade
import app.analytics.event.EventRecord
import d.b.b.b.analytics.AnalyticsTracker
import d.b.b.b.e0.model.TextData2 as TextData
import d.b.b.b.e0.binding.TextItemHolder as TextActions
import app.feed.adapter.OverlayViewModel as RecyclerViewModel
import app.base.ui.lib.organisms.snippets.video.toro.PlayerSelector

/**
 * Serves as the adapter's Interaction and the presenter's View at once, so both call back into
 * this one instance.
 */
class LocationVideosViewModel(
    val repository: LocationVideosPresenter,
    val listener: ViewListener?,
    val trackingData: TrackingData? = null,
    pagingSize: Int? = 0
) : RecyclerViewModel<LocationVideoAdapter>(), LocationVideoAdapter.Interaction, LocationVideosPresenter.View {
    /**
     * Set by onComplete and cleared by onCancel; while it is true, scrolling requests no further
     * pages.
     */
    var loadFailed = false
    /**
     * Set when scrolling requests a page and cleared by showVideos or onComplete, so scrolling
     * keeps at most one page request pending.
     */
    var isPaginating = false
    /**
     * Keeps the trailing TextData item from being appended more than once.
     */
    var emptyItemAdded = false
    /**
     * Stops a repeated setupRecyclerView call from stacking a second spacing decoration.
     */
    var decorationAdded = false

    init {
        // The view is assigned before fetchData so the presenter's callbacks for this first fetch
        // reach this instance.
        repository.view = this
        repository.fetchData()
    }

    override fun buildAdapter(): LocationVideoAdapter {
        return LocationVideoAdapter(this)
    }

    override fun createItemDecoration(): RecyclerView.OnScrollListener {
        return object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast relies on createLayoutManager returning a LinearLayoutManager subclass.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstVideoInView = manager.findFirstVisibleItemPosition()
                // Example of the check below: with 10 items, a first visible position of 7 gives
                // 10 <= 10 and fetches, while position 6 gives 10 <= 9 and does not.
                val lastVideoInView = manager.itemCount
                if (!loadFailed && !isPaginating) {
                    // Paginates once the first visible video is within three of the item count,
                    // and only while fewer videos are held than the reported total.
                    if (lastVideoInView <= firstVideoInView + 3 &&
                        repository.videos.size < repository.totalCount) {
                            isPaginating = true
                            // Posting defers the fetch until after this scroll callback, so no
                            // adapter change starts from inside it.
                            recyclerView.post { repository.fetchData() }
                    }
                }
                // This runs on every scroll, whatever the pagination flags say.
                if (repository.videos.size >= repository.totalCount
                    && !emptyItemAdded
                ) {
                    val adapter = adapter as LocationVideoAdapter
                    val data = TextData()
                    // Appends the TextData item after the last video.
                    adapter.insertAt(data, adapter.itemCount)
                    emptyItemAdded = true
                }
            }
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(context) {

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val smoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(recyclerView.context) {

                        // Scrolls 1.25 times slower than 25 ms per inch
                        override fun calculateSpeedPerPixel(
                            dm: DisplayMetrics
                        ): Float {
                            // Example: at 160 dpi this gives 25 / 160 × 1.25 ≈ 0.195 ms per pixel,
                            // against 0.156 without the factor.
                            return 25f / dm.densityDpi * 1.25f
                        }

                        // Snaps the target item to the start of the list
                        override fun getVerticalSnapPreference(): Int {
                            return -1
                        }
                    }

                // The target has to be set before startSmoothScroll, which runs the scroller
                // toward it.
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }

    }

    /**
     * The listener is told first, then a visited_restaurant_page event is sent with the position
     * as its pageUrl.
     */
    override fun onPositionChanged(position: Int) {
        listener?.onRestaurantOpened(position)
        val builder = EventRecord.newBuilder()
        builder.name = "visited_restaurant_page"
        builder.category = "sneak_peek_home"
        builder.action = "tapped_restaurant"
        builder.source = "restaurant"
        builder.pageUrl = position.toString()
        builder.value = "button_tap"
        builder.send()
    }

    /**
     * If isBookmarked is false, this sends the bookmark event; if it is true, it sends the
     * unbookmark event. Both carry the restaurant id as pageUrl.
     */
    override fun onWishlistToggled(restaurantId: Int, isBookmarked: Boolean) {
        if (!isBookmarked) {
            val builder = EventRecord.newBuilder()
            builder.name = "bookmarked_restaurant"
            builder.category = "sneak_peek_home_page"
            builder.action = "tapped_rest_bookmark"
            builder.source = "restaurant"
            builder.pageUrl = restaurantId.toString()
            builder.value = "button_tap"
            builder.send()
        } else {
            val builder = EventRecord.newBuilder()
            builder.name = "unbookmark_restaurant"
            builder.category = "sneak_peek_home_page"
            builder.action = "restaurant_snippet_bookmark_button"
            builder.source = "restaurant"
            builder.pageUrl = restaurantId.toString()
            builder.value = "button_tap"
            builder.send()
        }
    }

    override fun shouldReplay(data: LocationVideoSnippetData?): Boolean {
        // Passes indexOf + 1, so an item missing from the list gives 0. The method always returns
        // false.
        listener?.onVideoIndexSelected(adapter!!.items.indexOf(data) + 1)
        return false
    }

    override fun onTrackPlayed(
        data: LocationVideoSnippetData,
        position: Long,
        duration: Long,
        isAutoPlayed: Boolean,
        isMute: Boolean
    ) {
        // A video without a restaurant is reported with id 0.
        val restaurantId = data.restaurant?.id ?: 0
        val videoUrl = data.getVideoUrl()
        // A negative position is sent as 0. A negative duration is sent as an empty string,
        // otherwise as its digits, e.g. 45000 becomes "45000".
        val posn = if (position < 0) 0L else position
        val dur = if (duration < 0) "" else duration.toString()
        // isAutoPlayed chooses between the auto-play and manual-play events; only the manual one
        // takes the extra false argument.
        if (isAutoPlayed)
            AnalyticsTracker
                .sendVideoAutoPlay(
                    1,
                    restaurantId,
                    videoUrl,
                    posn,
                    isMute,
                    dur
                )
        else
            AnalyticsTracker
                .sendVideoManualPlay(
                    1,
                    restaurantId,
                    videoUrl,
                    posn,
                    isMute,
                    dur,
                    false
                )
    }

    override fun onTrackPaused(
        data: LocationVideoSnippetData,
        position: Long,
        duration: Long,
        isManual: Boolean,
        isMuteState: Boolean
    ) {
        val restaurantId = data.restaurant?.id ?: 0
        val videoUrl = data.getVideoUrl()
        val posn = if (position < 0) 0L else position
        val dur = if (duration < 0) "" else duration.toString()
        // The caller hands its autoPlay flag in as isManual (LocationVideoSnippetVM): true is an
        // automatic pause and picks the auto-pause event, false a user's pause.
        if (isManual)
            AnalyticsTracker
                .sendVideoAutoPause(
                    1,
                    restaurantId,
                    videoUrl,
                    posn,
                    isMuteState,
                    dur
                )
        else
            AnalyticsTracker
                .sendVideoManualPause(
                    1,
                    restaurantId,
                    videoUrl,
                    posn,
                    isMuteState,
                    dur,
                    false
                )
    }

    override fun onVideoLagged(data: LocationVideoSnippetData, lagTime: Long, reason: String?) {
        val restaurantId = data.restaurant?.id ?: 0
        // Unlike the other playback events, a null URL is replaced by an empty string here.
        val videoUrl = data.getVideoUrl() ?: ""
        AnalyticsTracker
            .sendVideoLag(
                restaurantId,
                videoUrl,
                lagTime,
                reason,
                1
            )
    }

    override fun onVideoError(data: LocationVideoSnippetData) {
        val restaurantId = data.restaurant?.id ?: 0
        val videoUrl = data.getVideoUrl()
        AnalyticsTracker
            .sendVideoError(
                restaurantId,
                videoUrl,
                1
            )
    }

    /**
     * The listener receives the video and playback state before the screen-mode event is sent with
     * a null URL replaced by an empty string.
     */
    override fun onFullScreenRequested(position: Int, baseVideoData: BaseVideoData, playbackInfo: PlaybackInfo?) {
        listener?.onFullScreen(baseVideoData, playbackInfo, position)
        val videoUrl = baseVideoData.url
        AnalyticsTracker
            .sendScreenMode(
                position,
                videoUrl ?: "",
                1,
                true
            )
    }

    /**
     * Forwards the deeplink to the listener and records it through sendShare with the item
     * position.
     */
    override fun onActionClicked(deeplink: String?, position: Int) {
        listener?.onActionTriggered(deeplink)
        AnalyticsTracker
            .sendShare(
                position,
                deeplink,
                1
            )
    }

    override fun onItemClicked(data: LocationVideoSnippetData) {
        // A click is forwarded and tracked only when a restaurant is present and its id is
        // non-zero; otherwise nothing happens.
        if (data.restaurant != null) {
            val restaurantId: Int = data.restaurant?.id ?: 0
            if (restaurantId != 0) {
                AnalyticsTracker
                    .sendViewClick(
                        restaurantId,
                        data.getVideoUrl(),
                        1
                    )
                listener?.onRestaurantClicked(data.editorialReview, restaurantId)
            }
        }
    }


    /**
     * Sends the new mute state together with the playback position at which it changed.
     */
    override fun onMuteChanged(data: LocationVideoSnippetData, isMuted: Boolean, position: Long) {
        val restaurantId = data.restaurant?.id ?: 0
        AnalyticsTracker.sendSound(
            restaurantId,
            data.getVideoUrl(),
            1,
            false,
            isMuted,
            position
        )
    }

    override fun onLoginRequired() {
        listener?.onLoginRequired()
    }

    override fun onTextSelected(text: String?) {
        listener?.onTextSelected(text)
    }

    /**
     * Retry from the overlay: shows the shimmer while nothing is loaded, otherwise the error
     * overlay, and then fetches again.
     */
    override fun onOverlayClick(data: CyraVioData?) {
        if (repository.isVideoListEmpty) showShimmer() else showError()
        repository.fetchData()
    }

    /** The error overlay over the list: type 1 while online, 0 offline (as after a failed load). */
    private fun showError() = showNcvOverlay(if (listener?.isConnected() == true) 1 else 0)

    /** The list has no pull-to-refresh, so there is no refresh indicator to hide. */
    private fun hideRefreshing() {}

    /**
     * Changes the shared overlayData in place to the shimmer type and layout, then applies it
     * again.
     */
    override fun showShimmer() {
        overlayData.overlayType = 3
        overlayData.shimmerLayoutID = R.layout.shimmer_home_video_tab
        setOverlayData(overlayData)
    }

    override fun showVideos(newData: List<LocationVideoSnippetData>) {
        // Removes any overlay and clears isPaginating, so scrolling can request the next page.
        clearOverlay()
        hideRefreshing()
        isPaginating = false
        // Evicts cached frames for the incoming video URLs; mapNotNull drops videos without a URL.
        VideoFrameCache.instance
            .evictFrames(newData.mapNotNull(LocationVideoSnippetData::getVideoUrl))
        val adapter = adapter as LocationVideoAdapter
        // An empty adapter means the first page, so only then are the header inserted at position
        // 0 and the page-loaded event tracked.
        if (adapter.itemCount == 0) {
            adapter.insertAt(
                HeaderData(
                    repository.imageUrl ?: "",
                    repository.headingSubtext ?: ""
                ), 0
            )
            trackingData?.apply {
                JumboFacade.trackUserAction(
                    "videos_page_loaded",
                    triggerPage,
                    triggerIdentifier,
                    position.toString(),
                    "passive"
                )
            }
        }
        adapter.setItems(newData)
        listener?.onVideosLoaded()
    }

    override fun onError() {

    }

    override fun onSuccess() {

    }

    /**
     * Shows the shimmer or error overlay and clears loadFailed, so scrolling can paginate again.
     */
    override fun onCancel() {
        if (repository.isVideoListEmpty) showShimmer() else showError()
        loadFailed = false
    }

    /**
     * Handled as a failed load: it sets loadFailed, which stops scroll pagination until onCancel
     * clears it.
     */
    override fun onComplete() {
        clearOverlay()
        hideRefreshing()
        // A missing listener counts as offline, which selects overlay type 0.
        val isNetworkConnected =  listener?.isConnected() ?: false
        loadFailed = true
        isPaginating = false
        // With no videos loaded, the full-screen overlay replaces the list and the failure is
        // tracked; otherwise the bottom overlay leaves the loaded videos visible.
        if (repository.isVideoListEmpty) {
            showNcvOverlay(if (isNetworkConnected) 1 else 0)
            trackingData?.apply {
                JumboFacade.trackUserAction(
                    "videos_page_load_failed",
                    triggerPage,
                    triggerIdentifier,
                    position.toString(),
                    "passive"
                )
            }
        } else showBottomNcvOverlay(if (isNetworkConnected) 1 else 0)
    }

    /**
     * Runs the base setup first, adds the spacing decoration only once, and sets the default
     * player selector only when the list is a Container.
     */
    override fun setupRecyclerView(recyclerView: RecyclerView) {
        super.setupRecyclerView(recyclerView)
        if (!decorationAdded) {
            recyclerView.addItemDecoration(EditorialSpacingDecoration())
            decorationAdded = true
        }
        if (recyclerView is Container)
            recyclerView.playerSelector = PlayerSelector.DEFAULT
    }

    override fun onDestroy() {
        // Detaching the view keeps later presenter callbacks from reaching this view model after
        // it is destroyed.
        repository.view = null
        repository.enabled = true
        super.onDestroy()
    }

    /**
     * Callbacks the hosting screen implements; isConnected decides between overlay types 1 and 0.
     */
    interface ViewListener : TextActions.TextSelectListener {
        fun onRestaurantClicked(review: EditorialReview?, resId: Int)
        fun onVideosLoaded()
        fun onRestaurantOpened(position: Int)
        fun onVideoIndexSelected(position: Int)
        fun onActionTriggered(deeplink: String?)
        fun onFullScreen(baseVideoData: BaseVideoData?, playbackInfo: PlaybackInfo?, position: Int)
        fun onLoginRequired()
        fun isConnected(): Boolean
    }

    companion object
}
