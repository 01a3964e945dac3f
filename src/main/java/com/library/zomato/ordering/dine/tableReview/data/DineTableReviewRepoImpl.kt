/*
 * Turns action requests, results and errors into new page models and publishes each one through
 * pageModel. Every change is a lambda passed to updatePageModel, which runs it only when its turn
 * comes, so it reads the currentModel left by the updates before it. One caller at a time drains
 * the queue. Requests reset the page to a shimmer, apply sub-header RV updates through the
 * curator, switch tabs or replace one action strip item. Results load the curated tabs, and errors
 * show a retry overlay with an empty tab list.
 */
package com.library.zomato.ordering.dine.tableReview.data

import androidx.lifecycle.MutableLiveData
import app.view.ids.LayoutIds
import app.dine.tablereview.mvp.PageContent
import app.dine.tablereview.mvp.PageDataFetcher
import app.dine.tablereview.mvp.TableReviewMapper
import app.dine.tablereview.mvp.TableReviewPresenter
import app.dine.tablereview.mvp.ViewState
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewActionRequest
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class DineTableReviewRepoImpl(
    val initModel: DineTableReviewInitModel?,
    val fetcher: PageDataFetcher,
    val curator: TableReviewMapper,
    private var currentModel: DineTableReviewPageModel =
          DineTableReviewPageModel(
              cyraVioData = DineUtils.getShimmerOverlayData(LayoutIds.shimmer_dine_table_review)
          )
) : TableReviewPresenter {
    /**
     * postValue delivers on the main thread, and several posts made before delivery reach
     * observers only as the last value.
     */
    override val pageModel: MutableLiveData<DineTableReviewPageModel> = MutableLiveData()
    override val deeplinkQueryMap: Map<String, String>
        get() = initModel?.queryMap ?: emptyMap()

    // Pending model updates, applied one after another in the order they were added
    private val blockingActionQueue = LinkedBlockingQueue<() -> DineTableReviewPageModel>()
    // Set while a caller is draining the queue, so other callers only enqueue
    private val blockingQueueExecuting = AtomicBoolean(false)

    /**
     * The action is queued before the flag check, so a caller that finds the queue busy can return
     * at once because the draining caller will run its action.
     */
    private fun updatePageModel(action: () -> DineTableReviewPageModel) {
        blockingActionQueue.add(action)
        do {
        // getAndSet returns true only if another caller already holds the flag. That caller will
        // run this action.
        if (blockingQueueExecuting.getAndSet(true)) return
        while (!blockingActionQueue.isEmpty()) {
            val nextAction = blockingActionQueue
                .poll()
            val updatedModel = nextAction?.invoke()
            if (updatedModel != null) {
                // currentModel changes only here, on the draining thread, so each queued action
                // builds on the result of the one before it.
                currentModel = updatedModel
                pageModel.postValue(currentModel)
            }
        }
        // An action added after the loop sees an empty queue but before this reset finds the flag
        // still set and returns, so the queue is checked again after the reset.
        blockingQueueExecuting.set(false)
        } while (!blockingActionQueue.isEmpty())
    }

    override fun handleActionError(error: ViewState, retryLamda: () -> Unit) {
        updatePageModel {
            when (error) {
                is ViewState.Idle -> {
                    currentModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData(retryLamda),
                        tabDataList = emptyList()
                    ).apply {
                        // Both flags are set because the overlay and the tab list both change,
                        // from content to a retry state.
                        updateCyraVio = true
                        updateTabDataList = true
                    }
                }
            }
        }
    }

    override fun handleActionRequest(request: DineTableReviewActionRequest) {
        updatePageModel {
            when (request) {
                is DineTableReviewActionRequest.Empty -> {
                    currentModel.copy(
                        cyraVioData = DineUtils.getShimmerOverlayData(LayoutIds.shimmer_dine_table_review),
                        tabDataList = emptyList(),
                        actionStripData = null
                    ).apply {
                        updateCyraVio = true
                        updateTabDataList = true
                        updateActionStrip = true
                    }
                }
                is DineTableReviewActionRequest.SubHeaderUpdate -> {
                    // The curator builds RV updates from the request and the current model, and
                    // they are applied only to the selected tab.
                    val tabRvPayloads = curator.buildActionItems(request, currentModel)
                    val newDatePageModel = currentModel.useTabRvPayloadsAndApply(tabRvPayloads)
                    newDatePageModel
                }
                is DineTableReviewActionRequest.SelectIndex -> {
                    // Only the index changes, and no update flag is set. A position past the tab
                    // list makes later sub-header updates do nothing.
                    currentModel.copy(selectedTabPos = request.index)
                }
                is DineTableReviewActionRequest.UpdateFloatingBarData -> {
                    // apply changes the existing strip object in place, so the previous model sees
                    // the new items too. request.index must lie inside items, or set throws.
                    val bottomStripData = currentModel.actionStripData?.apply {
                        // A null items list stays null, and the strip is kept as it was.
                        val allItems = items?.toMutableList()
                        allItems?.set(index = request.index,
                            ZActionBarStripData.createSnippetData(request.stateData))
                        items = allItems
                    }
                    val newModel = currentModel.copy(actionStripData = bottomStripData).apply {
                        updateActionStrip = true
                    }

                    newModel
                }
            }
        }
    }

    override fun handleActionResult(result: PageContent) {
        updatePageModel {
            when (result) {
                is PageContent.CuratedTabs -> {
                    // The empty overlay takes the place of the shimmer or retry overlay once tabs
                    // arrive.
                    currentModel.copy(
                        cyraVioData = DineUtils.getEmptyOverlayData(),
                        tabDataList = result.curatedTabList,
                        actionStripData = result.actionBarStripData
                    ).apply {
                        updateCyraVio = true
                        updateTabDataList = true
                        updateActionStrip = true
                    }
                }
            }
        }
    }

}
