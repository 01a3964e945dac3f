package app.library.ordering.base.watch.player

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiClients
import app.tvshow.detail.TvShowDetailApi
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Source of the TV-show full-screen player (FullScreenVideoPlayer1Activity): the playlist of the page data the
 * player was opened with (opened with query params only, the binge page of those params: its first tab's active
 * season, or its snippets), the video at the page's index as mediaResource, the browse button while the show has
 * a bottom sheet to browse, and the screen's orientation and aspect ratio, by which the videos are laid out.
 */
class FullScreenVideoPlayer1Repository(
    var pageData: FullScreenVideoPlayer1PageData?,
    private val queryParams: HashMap<String, String>?
) {
    var call: Call<TvShowDetailPageData>? = null

    val mediaResource = MutableLiveData<Resource<FullScreenVideoPlayer1Data>>()

    /** Emits (null) when the videos were laid out again, so the screen rebinds its player. */
    val resetLiveData = MutableLiveData<Void?>()

    val buttonLiveData = MutableLiveData<ButtonData?>()

    var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    /** Width over height of the screen below the status bar (0 until the screen has been measured). */
    var aspectRatio: Float = 0f

    /** The page the player shows: its show's detail data fills the browse sheet and is the screen's result. */
    val overlayData: FullScreenVideoPlayer1PageData?
        get() = pageData

    init {
        fetchData()
    }

    fun fetchData() {
        if (!pageData?.mediaList.isNullOrEmpty() || queryParams.isNullOrEmpty()) {
            reloadCurrent()
            return
        }
        mediaResource.postValue(Resource.Factory.loading())
        call?.cancel()
        call = ApiClients.create(TvShowDetailApi::class.java).getBingeDetails(HashMap(queryParams))
        call?.enqueue(object : Callback<TvShowDetailPageData> {
            override fun onResponse(call: Call<TvShowDetailPageData>, response: Response<TvShowDetailPageData>) {
                val page = response.body()
                if (response.isSuccessful && page != null) {
                    pageData = FullScreenVideoPlayer1PageData(0, playlistOf(page), page, !VideoPreferences.isSoundOn())
                    reloadCurrent()
                } else {
                    mediaResource.postValue(Resource.Factory.error())
                }
            }

            override fun onFailure(call: Call<TvShowDetailPageData>, t: Throwable) {
                mediaResource.postValue(Resource.Factory.error())
            }
        })
    }

    /** Shows the video at the page's index again (after the index moved, or on retry); no video is an error. */
    fun reloadCurrent() {
        val media = pageData?.mediaList?.getOrNull(pageData?.index ?: 0)
        if (media == null) {
            mediaResource.postValue(Resource.Factory.error())
            return
        }
        buttonLiveData.postValue(if (pageData?.tvShowDetailPageData?.bottomSheetData != null) ButtonData() else null)
        mediaResource.postValue(Resource.Factory.success(media))
    }

    /** In portrait the videos fill the screen (its aspect ratio); otherwise they keep their own. */
    fun updateLayout() {
        pageData?.mediaList?.forEach {
            it.aspectRatio = if (orientation == Configuration.ORIENTATION_PORTRAIT && aspectRatio > 0f) aspectRatio
            else it.originalAspectRatio
        }
        resetLiveData.postValue(null)
    }

    private fun playlistOf(page: TvShowDetailPageData): List<FullScreenVideoPlayer1Data> {
        val tab = page.bottomSheetData?.tabs?.firstOrNull()
        val snippets = tab?.seasons?.getOrNull(tab.activeSeasonIndex ?: 0)?.snippets ?: tab?.snippets
        return snippets.orEmpty().mapNotNull { it.snippetData as? ImageTextSnippetDataType20 }.map { snippet ->
            FullScreenVideoPlayer1Data().apply {
                parentData = snippet
                setFrom(snippet.video)
                originalAspectRatio = aspectRatio
                isFullscreen = true
            }
        }
    }
}
