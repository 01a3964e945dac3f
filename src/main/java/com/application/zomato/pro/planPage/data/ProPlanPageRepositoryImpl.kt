/*
 * Holds the plan page's single current PlanPageModel and rebuilds it on each page state, user
 * event or action error. Each handler passes a builder to updateState, which stores the result as
 * currentState and posts it to pageModel observers. The PlanPageMapper turns loaded page data into
 * recycler items and header data. Initial starts over from a loading model, Success replaces the
 * item list, and Ready appends a further page.
 */
package com.application.zomato.pro.planPage.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pro.overlay.buildLoadingOverlay
import app.pro.overlay.buildNcvOverlay
import app.pro.overlay.buildNoDataOverlay
import app.pro.planPage.contract.PageEvent
import app.pro.planPage.contract.PageState
import app.pro.planPage.contract.PlanPageMapper
import app.pro.planPage.contract.ProPlanPageModel as PlanPageModel
import app.pro.planPage.contract.PlanPageViewModel
import com.application.zomato.pro.planPage.domain.ProPlanPageActionError
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ProPlanPageRepositoryImpl(
    val curator: PlanPageMapper
) : PlanPageViewModel {

    /**
     * Observers read this LiveData, but updates are always built from currentState, because
     * postValue only applies the value later on the main thread.
     */
    private val pageLiveData = MutableLiveData<PlanPageModel>()
    private var currentState = PlanPageModel()

    override fun onState(result: PageState) {
        updateState {
            when (result) {
                is PageState.Ready -> {
                    // Appends the newly loaded page to the items already shown
                    val loadedItems = curator.convertToRvData(result.pageData)
                    // A null list starts a new ArrayList, and toMutableList copies the list so the
                    // previous model's list is not changed.
                    val rvItems = currentState.rvItems?.toMutableList() ?: ArrayList<UniversalRvData>()
                    rvItems.addAll(loadedItems)
                    // For example, with 10 items shown and 5 loaded, rvItems becomes 15 items and
                    // loadMoreRvItems holds only the 5 new ones.
                    currentState.copy(
                        rvItems = rvItems,
                        loadMoreState = LoadMoreRequestState.FINISHED,
                        loadMoreRvItems = loadedItems
                    ).apply { hasError = true }
                }
                is PageState.Success ->
                    currentState.copy(
                        rvItems = curator.convertToRvData(result.pageData),
                        overlayData = buildNoDataOverlay(),
                        headerData = curator.mapHeaderData(result.pageData.headerData)
                    ).apply { isLoading = true ; isRefreshing = true ; isEmpty = true  }
            }
        }
    }

    override fun onEvent(request: PageEvent) {
        updateState {
            when (request) {
                // Initial drops the current state and builds a default model with only the loading
                // overlay.
                PageEvent.Initial ->
                    PlanPageModel(
                        overlayData = buildLoadingOverlay()
                    ).apply { isLoading = true ; isEmpty = true  }
                PageEvent.LoadMore ->
                    currentState.copy(
                        loadMoreState = LoadMoreRequestState.STARTED
                    ).apply { hasError = true }
            }
        }
    }

    override fun onActionError(error: ProPlanPageActionError) {
        updateState {
            when (error) {
                is ProPlanPageActionError.LoadPageError ->
                    currentState.copy(
                        overlayData = buildNcvOverlay { error.retryHandler() },
                        rvItems = null
                    ).apply { isLoading = true; isEmpty = true }
                is ProPlanPageActionError.UnknownError ->
                    currentState.copy(
                        loadMoreState = LoadMoreRequestState.ERROR
                    ).apply { hasError = true }
            }
        }
    }

    override val pageModel: LiveData<PlanPageModel>
        get() = pageLiveData

    /**
     * currentState is set before the post, so a following call builds on this model even before
     * observers see it. If several posts come before the main thread runs, LiveData delivers only
     * the last one.
     */
    fun updateState(block: () -> PlanPageModel) {
        block().apply {
            currentState = this
            pageLiveData.postValue(this)
        }
    }
}
