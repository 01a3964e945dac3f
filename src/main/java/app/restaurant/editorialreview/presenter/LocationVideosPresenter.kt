/*
 * Presenter that requests location videos ten per page and keeps the loaded videos in one list
 * that each page appends to. fetchData adds the video image width and height to the version
 * parameters. It then asks for the page that starts at the number of videos already held and
 * enqueues LocationVideosCallback, which appends the page and updates the total count and header
 * fields. The location ids and saved coordinates are read at the time of each fetch.
 */
package app.restaurant.editorialreview.presenter

import app.location.LocationController
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.lib.ui.kit.common.request.BaseRequest
import app.restaurant.editorialreview.network.LocationVideosApi
import app.editorial.review.ui.EditorialSpacingDecoration
import com.application.zomato.app.ZomatoApp
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.zomato.ui.android.utils.ViewUtils

class LocationVideosPresenter : BaseRequest<LocationVideosPresenter.View>() {

    val videos = ArrayList<LocationVideoSnippetData>()
    var totalCount = 0
    var heading: String? = null
    var headingSubtext: String? = null
    var imageUrl: String? = null

    interface View : BaseRequest.Listener {
        fun showVideos(sdList: List<LocationVideoSnippetData>)
        fun showShimmer()
    }

    val isVideoListEmpty: Boolean
        get() = videos.isEmpty()

    override fun fetchData() {
        val params = NetworkUtils.getVersionMap() as HashMap<String, String>

        val videoImageWidth = (ViewUtils.getScreenWidth() - EditorialSpacingDecoration.sidePadding * 2).toString()
        params.put("video_image_width", videoImageWidth)
        // The height is a 16:9 frame of the width: a 1080 px screen with 32 px side padding gives
        // a width of 1016, and Math.round(571.5) gives a height of 572.
        val videoImageHeight = Math.round((ViewUtils.getScreenWidth() - EditorialSpacingDecoration.sidePadding * 2) * (9f / 16f)).toString()
        params.put("video_image_height", videoImageHeight)

        val videoParams = HashMap(params)
        view?.onCancel()

        ApiClients.create(LocationVideosApi::class.java).fetchLocationVideos(
                LocationController.getLocationId(),
                LocationController.getEntityType(),
                LocationController.getCityId(),
                ZomatoApp.instance.savedLatitude,
                ZomatoApp.instance.savedLongitude,
                videos.size,
                10,
                videoParams).enqueue(LocationVideosCallback(this))
    }

    companion object {
        fun getView(presenter: LocationVideosPresenter): View? {
            return presenter.view
        }
    }

}
