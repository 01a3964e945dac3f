/*
 * Handles the reply to selecting a cover photo. On confirmed success it logs the change, moves the
 * isSet marker in the already loaded photo list to photoId and reposts that list. On any failure
 * it logs a failed event and posts an error that still carries the previous photos.
 */
package app.user.cover.data

import app.network.call.ApiCallback
import app.quatelin.EngagementTracker
import app.upload.UploadManager
import app.user.cover.data.model.CoverPhotoSetResponse
import com.zomato.commons.network.Resource
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

class CoverPhotoSetCallback(
    private val viewModel: CoverPhotoViewModel,
    private val photoId: String
) : ApiCallback<CoverPhotoSetResponse>() {

    override fun onResponseImpl(call: Call<CoverPhotoSetResponse>, response: Response<CoverPhotoSetResponse>) {
        // Both a 2xx status and a body status of exactly "success" are required; a null body or
        // any other status falls to the failure branch.
        val isSuccessful = response.isSuccessful && response.body()?.status == "success"
        if (isSuccessful) {
            // The success event is logged only when the server confirms the change.
            EngagementTracker.trackCoverPhotoChanged("cover_photo_change_success", photoId)
            // The existing list is updated in place instead of being fetched again; if no list has
            // been loaded yet, nothing is updated or posted.
            val photosResponse = viewModel.coverPhotoLiveData.value?.data
            photosResponse?.let {
                // The photos with isSet equal to 1 are passed with 0 to r0.H1, and the photo it
                // returns has its isSet cleared before the new one is marked.
                it.coverPhotos?.filter { it.isSet == 1 }?.let { setPhotos -> r0.H1(setPhotos, 0) }?.isSet = 0
                val checkedPhoto = it.coverPhotos?.filter { it.id == photoId }?.let { matchingPhotos -> r0.H1(matchingPhotos, 0) }
                checkedPhoto?.isSet = 1
                UploadManager.notifyUserUpdate(checkedPhoto)
                viewModel.coverPhotoLiveData.postValue(Resource.success(photosResponse))
            }
        } else {
            EngagementTracker.trackCoverPhotoChanged("cover_photo_change_failed", photoId)
            viewModel.coverPhotoLiveData.postValue(Resource.error("", viewModel.coverPhotoLiveData.value?.data))
        }
    }

    override fun onFailureImpl(call: Call<CoverPhotoSetResponse>, throwable: Throwable) {
        EngagementTracker.trackCoverPhotoChanged("cover_photo_change_failed", photoId)
        viewModel.coverPhotoLiveData.apply {
            val data = value?.data
            postValue(Resource.error("", data))
        }
    }
}
