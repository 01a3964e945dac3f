/*
 * Drives paged loading of a dine timeline. startRequest tells the repo a request began, fetches a
 * page on the IO dispatcher and hands the result back to the repo. The repo's page model is
 * relayed into a MediatorLiveData that the UI reads through pageModel. Failures are logged and
 * turned into retry states. clearError resumes from the last page that loaded.
 */
package com.library.zomato.ordering.dine.history.timeline.domain

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.dine.history.DineTimelinePageData
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelinePageModel
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineRepoImpl
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.logging.ZCrashLogger
import d.k.d.j.e.k.r0
import app.dine.history.timeline.state.RetryState
import app.dine.history.timeline.state.TimelineApi
import app.dine.history.timeline.state.TimelineContract
import app.dine.history.timeline.state.RequestState
import app.dine.history.timeline.state.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DineTimelineViewModelImpl(
    val fetcher: TimelineApi,
    val repo: DineTimelineRepoImpl
) : ViewModel(), TimelineContract, CoroutineScope {
    val pageModelLiveData = MediatorLiveData<DineTimelinePageModel>()
    /**
     * Adding Default to viewModelScope's context keeps its Job, so every launch here is cancelled
     * when the ViewModel is cleared but runs off the main thread.
     */
    private val scopeContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default
    override val coroutineContext: CoroutineContext
        get() = scopeContext
    /**
     * Set only after a fetch succeeds, so a failed request leaves the previous page's start count
     * in place.
     */
    private var lastPageData: DineTimelinePageData? = null

    init {
        pageModelLiveData.addSource(repo.pageModel, PageModelObserver(pageModelLiveData) )
    }

    override fun clearError() {
        // A null from hasMoreData counts as no more data, so nothing is requested.
        if (repo.hasMoreData() == true) {
            startRequest(lastPageData?.startCount ?: 0, RequestType.LOAD_MORE)
        }
    }

    override fun startRequest(startCount: Int, requestType: RequestType) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ZCrashLogger.e(throwable)
            // A failed first load offers a retry; a failed load-more is reported without one.
            launch {
                // Request types other than NORMAL and LOAD_MORE get no error state, only the log
                // entry.
                if (requestType == RequestType.NORMAL) {
                    repo.handleActionError(RetryState.RetryClick {
                        startRequest(startCount, requestType)
                    })
                } else if (requestType == RequestType.LOAD_MORE) {
                    repo.handleActionError(RetryState.Loading)
                }
            }
        }
        launch(exceptionHandler) {
            repo.handleActionRequest(RequestState.Request2(startCount, requestType))
            val pageData = fetchTimelinePage(startCount)
            // Written before the repo is told of the result, so a clearError triggered by that
            // result already sees this page.
            lastPageData = pageData
            repo.handleActionResult(PageState.Page(pageData, requestType))
        }
    }

    suspend fun fetchTimelinePage(startCount: Int): DineTimelinePageData {
        var pageData = DineTimelinePageData()
        withContext(Dispatchers.IO) {
            // A fresh map, so adding the start offset never changes the map the repo returns.
            val map = HashMap<String, String>()
            map.putAll(repo.getDeeplinkQueryMap())
            r0.u(map, "start", startCount.toString())
            pageData = fetcher.fetchTimelinePage(map)
        }
        return pageData
    }
    
    override val pageModel: LiveData<DineTimelinePageModel> get() {
        return pageModelLiveData
    }

    override fun isRetryVisible(): Boolean? {
        return repo.hasMoreData()
    }

    private class PageModelObserver(private val liveData: MutableLiveData<DineTimelinePageModel>) :
        Observer<DineTimelinePageModel> {
        override fun onChanged(value: DineTimelinePageModel?) {
            // postValue is used because repo updates may arrive while coroutines run off the main
            // thread.
            liveData.postValue(value)
        }
    }
}
