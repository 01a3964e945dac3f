/*
 * Loads a dine order history page and passes its results, errors and sub-order toggles on to the
 * host object. The host also supplies the page LiveData and the deeplink query. A load runs in
 * this order on the main dispatcher: a no-op request goes to the host, the order is fetched on IO,
 * and the page result goes to the host. A failure is logged and turned into a retry action that
 * runs loadPage again. Click actions are re-emitted through actionEvents.
 */
package com.library.zomato.ordering.dine.history.orderDetails.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SingleLiveEvent
import app.dine.history.actions.DineHistoryAction
import app.dine.history.actions.DineHistoryHost
import app.dine.history.actions.DineHistoryOrderFetcher
import app.dine.history.actions.DineHistoryResult
import app.dine.history.actions.DineHistoryViewModel
import app.dine.history.actions.SubOrderAction
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.history.DineHistoryOrderPageData
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.ActionItemData
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DineHistoryViewModelImpl(private val fetcher: DineHistoryOrderFetcher, private val repo: DineHistoryHost) :
    DineHistoryViewModel, ViewModel(), CoroutineScope {

    private var orderPageData: DineHistoryOrderPageData? = null
    /**
     * The host owns page state, and this view model exposes the host's LiveData instance as it
     * stands at construction.
     */
    override val pageModel: LiveData<DineHistoryPageModel> = repo.pageModel

    private val actionLiveData = SingleLiveEvent<ActionItemData>()

    override val actionEvents = actionLiveData

    override fun handleAction(clickAction: ActionItemData?) {
        // postValue lets this be called from any thread, and the value reaches observers on the
        // main thread.
        actionLiveData.postValue(clickAction)
    }

    /**
     * Uses viewModelScope's job, so coroutines launched here are cancelled when the ViewModel is
     * cleared and run on the main dispatcher.
     */
    private val coroutineScope = viewModelScope.coroutineContext + Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = coroutineScope

    override fun toggleSubOrder(data: ZDineMenuSubOrderHeaderData, position: Int, isExpanded: Boolean) {
        if (data != null) {
            repo.handleActionRequest(SubOrderAction.SubOrderToggle(data, position, isExpanded))
        }
    }

    /**
     * A retry repeats the whole load, including the no-op request sent before the fetch.
     */
    override fun onRetry() = loadPage()

    fun loadPage() {
        // On failure the error is logged and handed to the host with a retry that reloads the page
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            ZCrashLogger.e(e)
            repo.handleActionError(DineHistoryAction.RetryAction { loadPage() })
        }

        launch(exceptionHandler) {
            repo.handleActionRequest(SubOrderAction.NoOpAction)
            val data = fetchHistoryOrderData()
            orderPageData = data
            repo.handleActionResult(DineHistoryResult.PageLoadedResult(data))
        }
    }

    /**
     * The fetch switches to IO and then resumes on the main dispatcher. Any exception it throws
     * reaches the handler in loadPage, which sends the retry action.
     */
    private suspend fun fetchHistoryOrderData() = withContext(Dispatchers.IO) {
        // Copies the host's deeplink query into a new map before giving it to the fetcher.
        val queryMap = HashMap<String, String>()
        queryMap.putAll(repo.deeplinkQueryMap)
        fetcher.fetchOrder(queryMap)
    }
}
