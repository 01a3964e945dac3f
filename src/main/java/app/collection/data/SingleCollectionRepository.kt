/*
 * Loads a single, unpaged collection by id and publishes loading, success or error on a LiveData,
 * under the same page state contract as the paged repository. setNextStartPoint ignores its offset
 * and always performs a normal load. hasMoreData and getNextStartPoint report that there is never
 * a further page.
 */
package app.collection.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.collection.api.CollectionApi
import app.collection.contract.CollectionPageState
import app.collection.model.CollectionApiResponseV2
import app.network.call.ApiCallback
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class SingleCollectionRepository(private val apiService: CollectionApi,private val collectionId: String?): CollectionPageState {
    private val resultLiveData: MutableLiveData<Resource<CollectionApiResponseV2>> = MutableLiveData()
    private var requestType: RequestType = RequestType.NORMAL
    private var nextStartPoint = 0

    override val resultData: LiveData<Resource<CollectionApiResponseV2>>
        get() = resultLiveData

    override fun setNextStartPoint(startPoint: Int) {
        // Every request is a normal load, whatever startPoint is passed.
        requestType = RequestType.NORMAL
        // The loading state is set before the id check, so with a null collectionId the LiveData
        // stays in loading and no request is made.
        resultLiveData.value = Resource.loading()
        collectionId?.let {
            apiService.fetchGalvotroCollections(it)
                    .enqueue(object : ApiCallback<CollectionApiResponseV2>() {
                        override fun onResponseImpl(call: Call<CollectionApiResponseV2>,
                                                    response: Response<CollectionApiResponseV2>) {
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                resultLiveData.value = Resource.success(apiResponse)
                                nextStartPoint += apiResponse.collectionItems?.size ?: 0
                            } else {
                                // A missing body becomes an error, as does a failed call below.
                                resultLiveData.value = Resource.error<CollectionApiResponseV2>()
                            }
                        }

                        override fun onFailureImpl(call: Call<CollectionApiResponseV2>, t: Throwable) {
                            resultLiveData.value = Resource.error<CollectionApiResponseV2>()
                        }
                    })
        }
    }

    override val collectionID: String
        get() = resultLiveData.value?.data?.name ?: ""

    override val collectionTitle: String
        get() = resultLiveData.value?.data?.shareUrl ?: ""

    /**
     * Always false, so the screen never asks for a second page.
     */
    override fun hasMoreData(): Boolean {
        return false
    }

    override fun getNextStartPoint(): Int {
        return 0
    }

    override fun getRequestType(): RequestType {
        return requestType
    }

}
