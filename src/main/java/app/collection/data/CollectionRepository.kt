/*
 * Loads a paged collection from the network and publishes loading, success or error through one
 * LiveData. setNextStartPoint builds the request from the bundle data and the given offset, and
 * its callback stores the response and advances nextStartPoint. hasMoreData and getNextStartPoint
 * read that stored state to place the next page, and requestType records whether the latest call
 * was a first load or a load-more.
 */
package app.collection.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.collection.api.CollectionApi
import app.collection.contract.CollectionPageState
import app.collection.model.CollectionApiResponseV2
import app.network.call.ApiCallback
import app.network.util.NetworkUtils
import app.resources3.SharedPrefs
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class CollectionRepository(private val apiService: CollectionApi, private val bundleData: CollectionBundleDataClass?): CollectionPageState {

    private val resultLiveData: MutableLiveData<Resource<CollectionApiResponseV2>> = MutableLiveData()
    private var requestType: RequestType = RequestType.NORMAL
    /**
     * Count of items received so far, used as the offset for the next page; a fresh load with
     * startPoint 0 restarts it from zero.
     */
    private var nextStartPoint = 0

    companion object {
    }

    override val resultData: LiveData<Resource<CollectionApiResponseV2>>
        get() = resultLiveData

    override val collectionID: String
        get() = resultLiveData.value?.data?.name ?: ""

    override val collectionTitle: String
        get() = resultLiveData.value?.data?.shareUrl ?: ""

    override fun hasMoreData(): Boolean {
        // Returns false until a response with data has been stored. Example: numRestaurants 45
        // after pages of 20 and 20 gives 40 < 45, so one more page is wanted; a third page of 5
        // brings it to 45 and paging stops.
        val totalItems = (resultLiveData.value?.data ?: return false).numRestaurants!!
        return nextStartPoint < totalItems
    }

    override fun setNextStartPoint(startPoint: Int) {
        // Any positive offset counts as load-more, and zero as a load from scratch.
        requestType = if (startPoint > 0) RequestType.LOAD_MORE else RequestType.NORMAL
        // With no bundle data nothing is requested and the LiveData keeps its previous value,
        // without even a loading state.
        bundleData?.let {
            resultLiveData.value = Resource.loading()
            // The user id is read from shared preferences with a default of 0, and the ad flag is
            // 1 only when isAd is exactly true, so a null isAd sends 0.
            apiService.fetchUserCollectionDetails(it.collectionId, it.cityId, it.location?.entityId,  it.location?.entityType, it.location?.entityLatitude, it.location?.entityLongitude,
                    NetworkUtils.getVersionMap(), if (it.isAd == true) 1 else 0, it.moreInfo, SharedPrefs.getInt("uid", 0), startPoint, it.collectionCount,
                    it.entityString, it.bannerId, it.slotId, it.ucShareHash, it.deeplinkQuery, it.adsTrackingSource)
                    .enqueue(object : ApiCallback<CollectionApiResponseV2>() {
                        override fun onResponseImpl(call: Call<CollectionApiResponseV2>,
                                                    response: Response<CollectionApiResponseV2>) {
                            val apiResponse = response.body()
                            if (apiResponse != null) {
                                resultLiveData.value = Resource.success(apiResponse)
                                // Advances by the page size received, counting from zero on a
                                // fresh load; a missing item list adds zero, so hasMoreData stays
                                // true and a retry asks for the same offset.
                                nextStartPoint = (if (startPoint > 0) nextStartPoint else 0) + (apiResponse.collectionItems?.size ?: 0)
                            } else {
                                // A missing body is reported as an error and leaves nextStartPoint
                                // unchanged, so the same page can be requested again.
                                resultLiveData.value = Resource.error<CollectionApiResponseV2>()
                            }
                        }

                        override fun onFailureImpl(call: Call<CollectionApiResponseV2>, t: Throwable) {
                            resultLiveData.value = Resource.error<CollectionApiResponseV2>()
                        }
                    })
        }
    }

    override fun getNextStartPoint(): Int {
        return nextStartPoint
    }

    override fun getRequestType(): RequestType {
        return requestType
    }

}
