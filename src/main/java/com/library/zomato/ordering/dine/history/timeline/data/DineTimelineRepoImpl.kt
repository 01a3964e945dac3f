/*
 * Turns timeline request, result and error states into new DineTimelinePageModel copies and posts
 * each one to pageModel. Every handler goes through updatePageModel, which stores the new model as
 * currentPageModel before posting it, so the next handler copies from the latest state. Normal
 * requests mark the overlay and list for update, while load-more requests mark only the request
 * type and load-more status.
 */
package com.library.zomato.ordering.dine.history.timeline.data

import androidx.lifecycle.MutableLiveData
import app.dine.history.timeline.state.PageState
import app.dine.history.timeline.state.RequestState
import app.dine.history.timeline.state.RetryState
import app.dine.history.timeline.state.TimelineDataSource
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.home.RequestType
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DineTimelineRepoImpl(
    private val initModel: DineTimelineInitModel,
    private val curator: TimelineDataSource,
    private var currentPageModel: DineTimelinePageModel = DineTimelinePageModel(DineUtils.getLoadingOverlayData())
) {

    /**
     * Set through postValue, so it can be fed from a background thread; if several values are
     * posted before delivery, observers see only the latest.
     */
    val pageModel: MutableLiveData<DineTimelinePageModel> = MutableLiveData()

    val pageHeaderData: MutableLiveData<TextData> = MutableLiveData()

    fun getDeeplinkQueryMap() = initModel.queryMap

    suspend fun handleActionResult(pageState: PageState) = updatePageModel {
        val page = when (pageState) {
            is PageState.Page -> pageState
        }
        val isActionRequestNormal = page.ongoingRequestType == RequestType.NORMAL
        val newRvItems = curator.buildItems(page.pageData)
        // No items yields a retry overlay; any items yield the empty overlay data instead.
        val nitroData = if (newRvItems.isEmpty()) {
            DineUtils.buildCyraVioData(isRetry = true)
        } else { DineUtils.getEmptyOverlayData() }

        // Whatever kind of request produced this result, requestType becomes LOAD_MORE and the
        // load-more state becomes FINISHED, so later pages are treated as appends.
        currentPageModel.copy(
            cyraVioData = nitroData,
            headerData = curator.getTitle(page.pageData),
            rvItems = newRvItems,
            hasMoreData = page.pageData.hasMore,
            requestType = RequestType.LOAD_MORE,
            loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED
        ).apply {
            // For a NORMAL request, the overlay, header and list are flagged for update; for any
            // other type, only the request type and load-more status are flagged.
            updateCyraVioData = isActionRequestNormal
            updatePageHeader = isActionRequestNormal
            updateRvItems = isActionRequestNormal
            updateRequestType = !isActionRequestNormal
            updateLoadMoreRequestStatus = !isActionRequestNormal
        }
    }

    fun hasMoreData(): Boolean {
        // True only for exactly 1: a hasMore of null, 0 or 2 all read as no more pages.
        return currentPageModel.hasMoreData == 1
    }

    suspend fun handleActionRequest(request: RequestState) = updatePageModel {
        val isActionRequestNormal = when (request) {
            is RequestState.Request2 -> request.requestType == RequestType.NORMAL
        }
        // Header and items carry over from the current model; only the overlay and the STARTED
        // state change.
        currentPageModel.copy(
            cyraVioData = DineUtils.getLoadingOverlayData(),
            hasMoreData = currentPageModel.hasMoreData,
            loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED
        ).apply {
            // Unlike the result path, the header flag stays false here even for a NORMAL request.
            updateCyraVioData = isActionRequestNormal
            updateRvItems = isActionRequestNormal
            updateRequestType = !isActionRequestNormal
            updateLoadMoreRequestStatus = !isActionRequestNormal
        }
    }

    suspend fun handleActionError(error: RetryState) = updatePageModel {
        when (error) {
            is RetryState.RetryClick -> {
                // Empties the list and shows a retry overlay that calls the given handler.
                currentPageModel.copy(
                    cyraVioData = DineUtils.getRetryOverlayData(error.retryClickHandler),
                    rvItems = listOf()
                ).apply {
                    updateCyraVioData = true
                    updateRvItems = true
                }
            }
            is RetryState.Loading -> {
                // Keeps the loaded items and marks the load-more footer ERROR.
                currentPageModel.copy(
                    hasMoreData = currentPageModel.hasMoreData,
                    requestType = RequestType.LOAD_MORE,
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.ERROR
                ).apply {
                    updateRequestType = true
                    updateLoadMoreRequestStatus = true
                }
            }
        }
    }

    suspend fun updatePageModel(block: suspend () -> DineTimelinePageModel) {
        // The block reads the previous currentPageModel; its result replaces it before being
        // posted.
        currentPageModel = block.invoke()
        pageModel.postValue(currentPageModel)
    }
}
