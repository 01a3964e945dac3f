package app.collection.contract

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import app.collection.model.CollectionApiResponseV2

/**
 * Paging state for one collection: setNextStartPoint starts each page load from the given point.
 */
interface CollectionPageState {
    fun getRequestType(): RequestType
    val resultData: LiveData<Resource<CollectionApiResponseV2>>
    fun hasMoreData(): Boolean
    fun setNextStartPoint(startPoint: Int)
    fun getNextStartPoint(): Int
    val collectionID: String
    val collectionTitle: String
}
