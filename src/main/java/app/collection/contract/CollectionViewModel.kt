/*
 * Defines what a collection screen's view model exposes to its view: the loaded response as
 * LiveData, the page state and paging position, and an event stream telling the list which items
 * to redraw.
 */
package app.collection.contract

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.collection.model.CollectionApiResponseV2

interface CollectionViewModel {
    val collectionResultLiveData: LiveData<Resource<CollectionApiResponseV2>>
    fun onPageLoaded(position: Int)
    val requestType: RequestType
    val collectionDataSource: CollectionPageState
    val nextStartPoint: Int
    val updateItemEvent: LiveData<Any>

    /**
     * Returns true when this item is affected by this payload change.
     */
    fun shouldUpdateItem(item: UniversalRvData, changedPayload: Any): Boolean
    fun shouldfetchMoreData(): Boolean
}
