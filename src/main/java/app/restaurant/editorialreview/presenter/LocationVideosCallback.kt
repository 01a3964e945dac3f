/*
 * Retrofit callback that appends one page of location videos to its presenter. A failure, an
 * unsuccessful response or an empty body all end in onFailureImpl, which only tells the view
 * onComplete. On success, the total count, heading, subtext and image URL are overwritten from
 * this page. The new videos are numbered after those already held and appended, and only the new
 * page is passed to showVideos.
 */
package app.restaurant.editorialreview.presenter

import app.network.call.ApiCallback
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideosResponse
import retrofit2.Call
import retrofit2.Response

class LocationVideosCallback(val presenter: LocationVideosPresenter) : ApiCallback<LocationVideosResponse>() {

    override fun onFailureImpl(call: Call<LocationVideosResponse>, t: Throwable) {
        LocationVideosPresenter.getView(presenter)?.onComplete()
    }

    override fun onResponseImpl(call: Call<LocationVideosResponse>, response: Response<LocationVideosResponse>) {
        val locationVideosResponse = response.body()
        if (!response.isSuccessful || locationVideosResponse == null) {
            onFailureImpl(call, Exception("Response failure"))
            return
        }
        presenter.totalCount = locationVideosResponse.totalCount ?: 0
        presenter.heading = locationVideosResponse.heading
        presenter.headingSubtext = locationVideosResponse.headingSubtext
        presenter.imageUrl = locationVideosResponse.imageUrl
        val videos = locationVideosResponse.videos

        if(videos != null) {
            // Indices continue from the list's current size: with 10 videos held, a page of 10
            // gets itemIndex 10 to 19.
            val startIndex = presenter.videos.size
            videos.forEachIndexed { index:Int, videoData: LocationVideoSnippetData ->
                videoData.itemIndex = index + startIndex
            }
            presenter.videos.addAll(videos)
            LocationVideosPresenter.getView(presenter)?.showVideos(videos)
        }
    }
}
