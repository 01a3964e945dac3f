/*
 * Pages through gold history tab data and turns bookmark changes into item-update events for a
 * list. fetch sends a form request through the repository's API holder, and a
 * GenericTabDataCallback built on the same repository receives the response. The paging getters
 * read the repository's last response. A bookmark listener is registered with OrderActions for
 * this ViewModel's whole lifetime. Its callbacks emit payloads on updateItemEvent, and
 * shouldUpdateItem tells the list which rows each payload matches.
 */
package com.application.zomato.gold.newgold.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleLiveEvent
import app.data.search.GenericTabDataCallback
import app.data.search.SearchResponse
import app.data.search.TabDataRepository
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.network.util.NetworkUtils
import app.order.actions.OrderActions
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.ToastPayload
import app.utils.ZUtil
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.a.q.toggle.TogglePayload

class GoldHistoryFragmentViewModel(
    private val repo: TabDataRepository,
    private val snippetInteractionProvider: BaseSnippetInteractionProvider
) : ViewModel(), BaseSnippetInteractionProvider by snippetInteractionProvider, BookmarkStateListener {

    /**
     * Passes this ViewModel as the BookmarkStateListener, so bookmark results come back through
     * updateRestaurantBookmarkState.
     */
    val bookmarkUploadCallbackHandler = BookmarkInteractionListener(this)

    private val _updateItemEvent = SingleLiveEvent<Any>()
    val updateItemEvent: LiveData<Any> = _updateItemEvent

    /**
     * The form carries the repository's params under "api_params" and the page offset under
     * "start", as a string; for example, start 20 is sent as "20".
     */
    fun fetch(start: Int) {
        val fetcher = repo.apiHolder
        val apiParams = repo.params
        val callback = GenericTabDataCallback(repo)
        val hashMap = hashMapOf("api_params" to apiParams)
        hashMap["start"] = start.toString()
        fetcher.historyApi.fetchTabData(ZUtil.getFormBuilderFromHashMap(hashMap).build(), NetworkUtils.getVersionMap()).enqueue(callback)
    }

    /**
     * Before any response arrives this is 0, so the next fetch asks for the first page.
     */
    val nextStartPoint: Int get() = repo.tabDataResponse?.nextStart ?: 0
    val responseStatusLD: SingleLiveEvent<Resource<SearchResponse?>> get() = repo.resultLiveData
    fun refresh() = fetch(0)

    // -1 as the next start marks the last page
    fun shouldfetchMoreData(): Boolean = repo.tabDataResponse?.let { it.nextStart != -1 } == true

    /**
     * Registered here and removed in onCleared, so the shared listener list stops calling into a
     * cleared ViewModel.
     */
    init {
        OrderActions.addListener(bookmarkUploadCallbackHandler)
    }

    override fun onCleared() {
        super.onCleared()
        OrderActions.listeners.remove(bookmarkUploadCallbackHandler)
    }

    /**
     * When the source data is a ToastType2ActionData, two events are set in a row: the toast
     * first, then the toggle. Both are keyed by resId as a string, so 42 becomes "42".
     */
    override fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        resId: Int,
        sourceRendererData: Any?,
        sourceId: String
    ) {
        (sourceRendererData as? ToastType2ActionData)?.let {
            _updateItemEvent.value = ToastPayload(it, resId.toString(), sourceId)
        }
        _updateItemEvent.value = TogglePayload(isBookmarked, resId.toString())
    }

    /**
     * Matches a payload against one list row and returns whether that row should be rebound.
     */
    fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        return when (payload) {
            is TogglePayload -> if (data is RightToggleButtonProvider && data.rightToggleButton?.id == payload.id) {
                data.rightToggleButton?.isSelected = payload.state
                true
            } else {
                false
            }
            is ToastPayload -> (data as? RightToggleButtonProvider)?.rightToggleButton?.uniqueId == payload.sourceId && (data as RightToggleButtonProvider).rightToggleButton?.id == payload.id
            else -> false
        }
    }

    /**
     * Forwards straight to the delegate.
     */
    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {
        snippetInteractionProvider.fetchBitmapOverNetwork(signedUrl, callback)
    }

    //this is just a way to create the view model object with custom constructor
    class ViewModelFactory(
        private val repo: TabDataRepository,
        private val snippetInteractionProvider: BaseSnippetInteractionProvider
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds this ViewModel whatever modelClass is, then casts it to T.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = GoldHistoryFragmentViewModel(repo, snippetInteractionProvider) as T
    }
}
