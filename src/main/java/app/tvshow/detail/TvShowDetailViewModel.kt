/*
 * Exposes a TV show detail page to the UI by deriving separate LiveData streams from one
 * repository LiveData of Resource<TvShowDetailPageData>. Each field maps that same stream through
 * a mapper, so loading and error states produce placeholders and only a SUCCESS result supplies
 * real header, text, share and tab data. Play requests and tile taps search the bottom sheet's
 * tabs and seasons, build a list of full-screen videos from type-20 snippets and post it with a
 * start index on pageData. Clearing the view model cancels the repository's active call.
 */
package app.tvshow.detail

import analytics.SingleLiveEvent
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.network.util.NetworkUtils
import app.view.ids.ColorRes
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailTabFragment
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetSeason
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetTab
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.uitracking.TrackingData

class TvShowDetailViewModel(val repository: TvShowDetailRepository) : ViewModel(), TvShowDetailTabFragment.TabSnippetListener {

    /**
     * Maps each status onto the one shared overlayData instance and emits that same object. Fields
     * set for one status stay set afterwards, so ncvType from an ERROR is still present after a
     * later SUCCESS. The lambda runs only once the map is observed, after the constructor has
     * initialised overlayData.
     */
    val overlayState: LiveData<CyraVioData> =
        Transformations.map(repository.detailLiveData) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    overlayData.overlayType = 2
                    overlayData.progressBarType = 1
                    overlayData.sizeType = 1
                    overlayData
                }
                Resource.Status.ERROR -> {
                    overlayData.overlayType = 1
                    overlayData.setSizeType(1)
                    // Checked each time an ERROR is mapped, so the value tracks connectivity at
                    // that moment.
                    overlayData.ncvType =
                        if (NetworkUtils.isNetworkAvailable()) 1 else 0
                    overlayData.ncvRefreshClickListener = DetailRetryClickListener(this)
                    overlayData
                }
                Resource.Status.SUCCESS -> {
                    overlayData.overlayType = 0
                    overlayData
                }
            }
        }

    val overlayData = CyraVioData()


    /**
     * Each of these maps repository.detailLiveData on its own through a shared mapper instance, so
     * every view field updates whenever the repository posts a new Resource.
     */
    val headerImage = Transformations.map(repository.detailLiveData, HeaderImageMapper.instance)
    val shareData = Transformations.map(repository.detailLiveData, ShareDataMapper.instance)
    val isPlayVisible = Transformations.map(repository.detailLiveData, ShowPlayMapper.instance)
    val title = Transformations.map(repository.detailLiveData, TvShowDetailTextMapper.semiboldText)
    val subtitle1 = Transformations.map(repository.detailLiveData, TvShowDetailTextMapper.regularText)
    val subtitle2 = Transformations.map(repository.detailLiveData, TvShowDetailTextMapper.mediumText200)
    val subtitle3 = Transformations.map(repository.detailLiveData, TvShowDetailTextMapper.mediumText400)
    val tabTitles = Transformations.map(repository.detailLiveData, TabTitlesMapper.instance)
    val pageData = SingleLiveEvent<FullScreenVideoPlayer1PageData>()

    /**
     * Reads the current repository value, so this returns null until detail data has loaded or
     * when the header has no list.
     */
    private fun getTrackingData(): List<TrackingData>? {
        return repository.detailLiveData.value?.data?.headerData?.trackingDataList
    }

    private fun getCleverTapTrackingData(): List<TrackingData>? {
        return repository.detailLiveData.value?.data?.headerData?.clevertapTrackingDataList
    }

    /**
     * Playback falls back through two passes and stops at the first hit. If neither pass finds a
     * video, nothing is posted and no tap is tracked.
     */
    fun playDefaultEpisode() {
        // The first tab whose active season resolves posts that season's playlist and returns.
        repository.detailLiveData.value?.data?.bottomSheetData?.tabs?.forEach { tab ->
            tab.seasons?.apply {
                // A missing activeSeasonIndex means season 0. If the index is out of range,
                // getOrNull gives null and the search moves on to the next tab.
                val season = getOrNull(tab.activeSeasonIndex ?: 0)
                season?.let {
                    publishSeasonPlaylist(it, it.activeEpisodeIndex ?: 0)
                    val trackingData = getTrackingData()
                    val cleverTapTrackingData = getCleverTapTrackingData()
                    VideoV14EventsTracker.trackPlayer1InfoPlayButtonTap(
                        trackingData, cleverTapTrackingData)
                    return
                }
            }
        }

        // Fallback for tabs without a resolvable season: the first tab holding any type-20 snippet
        // plays all its type-20 videos from the start.
        repository.detailLiveData.value?.data?.bottomSheetData?.tabs?.forEach { tab ->
            tab.snippets?.forEachIndexed { index, it ->
                if (it.snippetData is ImageTextSnippetDataType20) {
                    postPageData(buildFullScreenVideos(tab), 0)
                    val trackingData = getTrackingData()
                    val cleverTapTrackingData = getCleverTapTrackingData()
                    VideoV14EventsTracker.trackPlayer1InfoPlayButtonTap(
                        trackingData, cleverTapTrackingData)
                    return
                }
            }
        }
    }

    override fun onImpression(type: ImageTextSnippetDataType20?) {
        val sourceWidget = "collection_page"
        VideoV14EventsTracker.trackPlayer1VideoTileImpression(
            sourceWidget,
            type?.trackingDataList
        )
    }

    /**
     * The tap is tracked before the search, so it is recorded even when the tapped data matches
     * nothing, for example when type is null.
     */
    override fun onClick(type: ImageTextSnippetDataType20?) {
        val sourceWidget = "collection_page"
        VideoV14EventsTracker.trackPlayer1VideoTileTap(
            sourceWidget, type?.trackingDataList, type?.cleverTapTrackingDataList)
        //search the seasons, then the tab snippets, for the tapped video
        repository.detailLiveData.value?.data?.bottomSheetData?.tabs?.forEach { tab ->
            tab.seasons?.forEach { season ->
                season.snippets?.forEachIndexed { index, it ->
                    if (it.snippetData is ImageTextSnippetDataType20 && it.snippetData == type) {
                        // The start index counts only the type-20 snippets before the tapped
                        // one, matching the playlist, which keeps only type-20 snippets.
                        publishSeasonPlaylist(season, season.snippets?.take(index)
                            ?.count { s -> s.snippetData is ImageTextSnippetDataType20 } ?: 0)
                        return
                    }
                }
            }
        }

        repository.detailLiveData.value?.data?.bottomSheetData?.tabs?.forEach { tab ->
            tab.snippets?.forEachIndexed { index, it ->
                if (it.snippetData is ImageTextSnippetDataType20 && it.snippetData == type) {
                    // Same rule as for seasons: the start index counts only type-20 tab snippets,
                    // like the list.
                    postPageData(buildFullScreenVideos(tab), tab.snippets?.take(index)
                        ?.count { s -> s.snippetData is ImageTextSnippetDataType20 } ?: 0)
                    return
                }
            }
        }
    }

    /**
     * Builds the playlist from the season's type-20 snippets in their order and skips every other
     * snippet type. startIndex must therefore count positions within that filtered list.
     */
    private fun publishSeasonPlaylist(it: TvShowDetailsBottomSheetSeason, startIndex: Int) {
        val videos: MutableList<FullScreenVideoPlayer1Data> = mutableListOf()
        it.snippets?.forEach { snippet ->
            (snippet.snippetData as? ImageTextSnippetDataType20)?.let {
                videos.add(buildVideoData(it))
            }
        }
        postPageData(videos, startIndex)
    }

    /**
     * Same filtering as publishSeasonPlaylist, applied to a tab's own snippets. A tab with no
     * type-20 snippets yields an empty list.
     */
    private fun buildFullScreenVideos(tab: TvShowDetailsBottomSheetTab)
            : MutableList<FullScreenVideoPlayer1Data> {
        val videos: MutableList<FullScreenVideoPlayer1Data> = mutableListOf()
        tab.snippets?.forEach {
            (it.snippetData as? ImageTextSnippetDataType20)?.let {
                videos.add(buildVideoData(it))
            }
        }
        return videos
    }

    /**
     * parentData keeps a link back to the source snippet. originalAspectRatio is read after
     * setFrom has run, so it captures the aspectRatio present at that point. Autoplay is set only
     * when fullScreenVideoConfig is non-null.
     */
    private fun buildVideoData(videoSnippetData: ImageTextSnippetDataType20): FullScreenVideoPlayer1Data {
        return FullScreenVideoPlayer1Data().apply {
            parentData = videoSnippetData
            setFrom(videoSnippetData.video)
            originalAspectRatio = aspectRatio
            isFullscreen = true
            fullScreenVideoConfig?.autoplay = 1
        }
    }

    /**
     * An index of -1 is turned into 0. The page data also carries the whole current detail page
     * and a muted flag, which is the inverse of the stored sound preference.
     */
    private fun postPageData(videos: List<FullScreenVideoPlayer1Data>, startIndex: Int) {
        pageData.value = FullScreenVideoPlayer1PageData(
            if (startIndex == -1) 0 else startIndex, videos,
            repository.detailLiveData.value!!.data,
            !VideoPreferences.isSoundOn()
        )
    }


    /**
     * Cancels any repository request still in flight, so its result is not delivered to a cleared
     * view model. When there is no active call, nothing happens.
     */
    override fun onCleared() {
        repository.activeCall?.cancel()
        super.onCleared()
    }

    /**
     * The private constructor limits use to the four companion instances. Each instance selects
     * which header field and style it maps by its type code.
     */
    class TvShowDetailTextMapper private constructor(private val type: Int) : Function<Resource<TvShowDetailPageData>, ZTextData> {
        companion object {
            val regularText = TvShowDetailTextMapper(0)
            val mediumText200 = TvShowDetailTextMapper(1)
            val mediumText400 = TvShowDetailTextMapper(2)
            val semiboldText = TvShowDetailTextMapper(3)
        }

        override fun apply(resourceData: Resource<TvShowDetailPageData>): ZTextData {
            // When the status is not SUCCESS, the view gets a text object built from a style code
            // alone, with no header text.
            if (resourceData.status != Resource.Status.SUCCESS)
                return when (type) {
                    0 -> ZTextData.create(13)
                    1 -> ZTextData.create(22)
                    2 -> ZTextData.create(24)
                    3 -> ZTextData.create(37)
                    else -> throw IllegalStateException()
                }

            val tvShowDetailBottomSheetHeaderData: TvShowDetailBottomSheetHeaderData? =
                resourceData.data?.bottomSheetData?.header
            // Codes 0 to 2 map to subtitle1 to subtitle3 in grey tones, and any other code maps to
            // the title in the theme's primary text colour.
            return when (type) {
                0 -> ZTextData.create(23, tvShowDetailBottomSheetHeaderData?.subtitle1,
                    color = ColorRes.sushi_grey_700)
                1 -> ZTextData.create(23, tvShowDetailBottomSheetHeaderData?.subtitle2,
                    color = ColorRes.sushi_grey_500)
                2 -> ZTextData.create(23, tvShowDetailBottomSheetHeaderData?.subtitle3,
                    color = ColorRes.sushi_grey_700)
                else -> ZTextData.create(28, tvShowDetailBottomSheetHeaderData?.title,
                    colorAttr = android.R.attr.textColorPrimary)
            }
        }
    }

    class HeaderImageMapper : Function<Resource<TvShowDetailPageData>, ZImageData> {
        companion object {
            val instance = HeaderImageMapper()
        }

        /**
         * Only a SUCCESS result supplies the header image, with the window background attribute
         * passed along. Loading and error states yield an image built from null.
         */
        override fun apply(resourceData: Resource<TvShowDetailPageData>): ZImageData {
            return if (resourceData.status == Resource.Status.SUCCESS) {
                ZImageData.create(resourceData.data?.headerData?.headerImageData,
                    android.R.attr.windowBackground)
            } else {
                ZImageData.create(null)
            }
        }

    }

    class ShareDataMapper : Function<Resource<TvShowDetailPageData>, ShareData?> {
        companion object {
            val instance = ShareDataMapper()
        }

        /**
         * Share data is null until the page loads successfully, and also when the header carries
         * none.
         */
        override fun apply(resourceData: Resource<TvShowDetailPageData>): ShareData? {
            if (resourceData.status != Resource.Status.SUCCESS) {
                return null
            }
            return resourceData.data?.headerData?.headerShareData
        }

    }

    class ShowPlayMapper : Function<Resource<TvShowDetailPageData>, Boolean> {
        companion object {
            val instance = ShowPlayMapper()
        }

        /**
         * Play stays visible while loading or after an error. After a SUCCESS, it shows only when
         * showPlay equals 1, so a null header or any other value hides it.
         */
        override fun apply(resourceData: Resource<TvShowDetailPageData>): Boolean {
            if (resourceData.status != Resource.Status.SUCCESS) {
                return true
            }
            return resourceData.data?.headerData?.showPlay == 1
        }

    }

    class TabTitlesMapper : Function<Resource<TvShowDetailPageData>, List<String>?> {
        companion object {
            val instance = TabTitlesMapper()
        }

        override fun apply(resourceData: Resource<TvShowDetailPageData>): List<String>? {
            if (resourceData.status != Resource.Status.SUCCESS) {
                return null
            }
            // A tab with no title text becomes an empty string, so the list keeps one entry per
            // tab in tab order. Missing tabs produce null rather than an empty list.
            return resourceData.data?.bottomSheetData?.tabs?.map {
                it.title?.text ?: ""
            } ?: return null
        }

    }


}
