/*
 * Turns the result of the cover photo list request into a Resource posted on the view model's
 * coverPhotoLiveData: a body becomes success, and anything else becomes error.
 */
package app.user.cover.data

import app.network.call.ApiCallback
import app.user.cover.data.model.CoverPhotosResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class CoverPhotoFetchCallback(private val viewModel: CoverPhotoViewModel) :
    ApiCallback<CoverPhotosResponse>() {

    override fun onResponseImpl(call: Call<CoverPhotosResponse>, response: Response<CoverPhotosResponse>) {
        // A 2xx response with an empty body yields null here and is reported as an error, the same
        // as a non-2xx status.
        val photosResponse = response.takeIf { it.isSuccessful }?.body()
        when (photosResponse) {
            null -> handleError(Exception("Unsuccessful"))
            else -> handleSuccess(photosResponse)
        }
    }

    override fun onFailureImpl(call: Call<CoverPhotosResponse>, throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleSuccess(photosResponse: CoverPhotosResponse) {
        viewModel.coverPhotoLiveData.postValue(Resource.success(photosResponse))
    }

    private fun handleError(throwable: Throwable?) {
        // This error carries no data, unlike the set callback, which keeps the previously loaded
        // photos in its error Resource.
        viewModel.coverPhotoLiveData.postValue(Resource.error())
    }
}
