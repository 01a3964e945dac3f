package app.collection.contract

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import app.collection.model.CollectionApiResponseV2

/**
 * Paging state for one collection: nextStartPoint is mutable so each page load can advance it.
 */
interface CollectionPageState {
    val requestType: RequestType
    val resultLiveData: LiveData<Resource<CollectionApiResponseV2>>
    fun hasMoreData(): Boolean
    var nextStartPoint: Int
    val collectionId: String
    val collectionTitle: String
}
