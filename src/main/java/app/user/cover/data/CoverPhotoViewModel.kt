/*
 * Holds the cover photo state as a Resource in LiveData: fetchCoverPhoto first posts a loading
 * state, then starts the list request, whose callback posts success or error.
 */
package app.user.cover.data

import app.network.call.ApiClients
import app.user.cover.data.model.CoverPhotosResponse
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource

class CoverPhotoViewModel {

    val coverPhotoLiveData: MutableLiveData<Resource<CoverPhotosResponse>> = MutableLiveData()

    fun fetchCoverPhoto() {
        coverPhotoLiveData.apply {
            val data = value?.data
            // The loading state keeps the previously loaded data, so observers can go on showing
            // the old photos while the request runs.
            val loadingResource = Resource.loading(data)
            coverPhotoLiveData.postValue(loadingResource)
        }
        ApiClients.create(CoverPhotoApi::class.java).getCoverPhoto().enqueue(CoverPhotoFetchCallback(this))
    }
}
