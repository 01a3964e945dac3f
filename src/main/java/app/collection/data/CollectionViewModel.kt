/*
 * Adapts a CollectionPageState repository for the collection screen and relays bookmark changes to
 * its list items. onPageLoaded asks the repository for a page, then exposes the repository's
 * LiveData, and paging state is read straight from the repository. Bookmark updates arrive through
 * a listener registered with OrderActions for the ViewModel's lifetime and become toggle or toast
 * payloads on a single-shot event. shouldUpdateItem then decides which list item each payload
 * applies to.
 */
package app.collection.data

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.collection.contract.CollectionViewModel as BaseCollectionViewModel
import app.collection.contract.CollectionPageState
import app.collection.model.CollectionApiResponseV2
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.order.actions.OrderActions
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CollectionViewModel(private val repository: CollectionPageState) : ViewModel(), BaseCollectionViewModel,
    BookmarkStateListener {
    /**
     * Stays an empty placeholder until the first onPageLoaded, so anything that read
     * collectionResultLiveData before that is observing this placeholder.
     */
    private var resultLiveData: LiveData<Resource<CollectionApiResponseV2>> = MutableLiveData()

    private val eventSubscriber = BookmarkInteractionListener(this)
    private val updateEvents = SingleLiveEvent<Any>()
    override val updateItemEvent: LiveData<Any> = updateEvents

    override val collectionResultLiveData: LiveData<Resource<CollectionApiResponseV2>>
        get() = resultLiveData

    override fun onPageLoaded(startPoint: Int) {
        repository.setNextStartPoint(startPoint)
        // Re-read the repository's LiveData after each request
        resultLiveData = repository.resultData
    }

    override val requestType: RequestType
        get() = repository.getRequestType()

    override val collectionDataSource: CollectionPageState
        get() = repository

    override val nextStartPoint: Int
        get() = repository.getNextStartPoint()

    init {
        // Paired with the removal in onCleared; without that removal OrderActions would keep a
        // reference to this ViewModel after it is cleared.
        OrderActions.addListener(eventSubscriber)
    }

    override fun onCleared() {
        super.onCleared()
        OrderActions.listeners.remove(eventSubscriber)
    }

    override fun shouldUpdateItem(item: UniversalRvData, payload: Any): Boolean {
        // A toggle payload matches on the button id and also writes the new selected state into
        // the item, so true means the item was changed and should be rebound.
        return if (payload is TogglePayload) {
            val togglePayload = payload
            if (item is RightToggleButtonProvider) {
                val itemWrapper = item as RightToggleButtonProvider
                if (itemWrapper.rightToggleButton?.id == togglePayload.id) {
                    itemWrapper.rightToggleButton?.isSelected = togglePayload.state
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else if (payload is ToastPayload) {
            val toastPayload = payload
            // A toast payload must match both the button's uniqueId against the sourceId and the
            // button id against the payload id, and the item itself is left unchanged.
            if ((item as? RightToggleButtonProvider)?.rightToggleButton?.uniqueId == toastPayload.sourceId) {
                val bookmarkData = (item as RightToggleButtonProvider).rightToggleButton?.id
                if (bookmarkData == toastPayload.id) {
                    return true
                }
            }

            return false
        } else {
            false
        }
    }

    override fun shouldfetchMoreData(): Boolean {
        return repository.hasMoreData()
    }

    override fun updateRestaurantBookmarkState(
        state: Boolean,
        resId: Int,
        data: Any?,
        sourceId: String
    ) {
        // When toast data is present its payload is emitted before the toggle payload, and resId
        // is sent as a string to be compared with button ids.
        if (data is ToastType2ActionData) {
            updateEvents.value =
                ToastPayload(data, resId.toString(), sourceId)
        }
        updateEvents.value = TogglePayload(state, resId.toString())
    }
}
