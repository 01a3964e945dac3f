/*
 * Holds the dine history page state and turns host callbacks for errors, sub-order requests and
 * loaded results into new page models. Each callback gives updatePageModel a function that builds
 * the next model from currentPageModel. A queue guarded by an atomic flag runs those functions one
 * at a time. Each non-null model they return becomes currentPageModel and is posted to pageModel.
 */
package com.library.zomato.ordering.dine.history.orderDetails.data

import androidx.lifecycle.MutableLiveData
import app.dine.history.actions.DefaultCurator
import app.dine.history.actions.DineHistoryAction
import app.dine.history.actions.DineHistoryHost
import app.dine.history.actions.DineHistoryItemMapper
import app.dine.history.actions.DineHistoryResult
import app.dine.history.actions.SubOrderAction
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.lib.data.text.ZTextData
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * currentPageModel starts with the loading overlay, but pageModel receives nothing until a queued
 * function returns a model.
 */
class DineHistoryRepoImpl(
    private val initModel: DineHistoryInitModel?,
    private val curator: DefaultCurator,
    private val payloadCurator: DineHistoryItemMapper,
    private var currentPageModel: DineHistoryPageModel = DineHistoryPageModel(
        cyraVioData = DineUtils.getLoadingOverlayData()
    ),
) : DineHistoryHost {

    override val pageModel = MutableLiveData<DineHistoryPageModel>()
    val pageHeaderData = MutableLiveData<ZTextData>()
    private val blockingActionQueue = LinkedBlockingQueue<(() -> DineHistoryPageModel?)>()
    private val blockingQueueExecuting = AtomicBoolean(false)

    // Queued state updates are applied one after another by whichever caller started draining the queue.
    private fun updatePageModel(newStateGenerationFunction: (() -> DineHistoryPageModel?)) {
        blockingActionQueue.add(newStateGenerationFunction)
        do {
            // If another caller is already draining the queue, it also runs the function just
            // added, so this caller returns at once.
            if (blockingQueueExecuting.getAndSet(true)) return
            while (!blockingActionQueue.isEmpty()) {
                // A function that returns null leaves both currentPageModel and the LiveData
                // unchanged.
                blockingActionQueue.poll()?.invoke()?.let {
                    currentPageModel = it
                    // postValue can be called from any thread; if several posts happen before the
                    // main thread runs, only the latest model is delivered.
                    pageModel.postValue(currentPageModel)
                }
            }
            // An item added between the isEmpty check and this reset is picked up by the check
            // after the reset.
            blockingQueueExecuting.set(false)
        } while (!blockingActionQueue.isEmpty())
    }

    /**
     * Falls back to an empty map when there is no init model or it has no query map.
     */
    override val deeplinkQueryMap: Map<String, String> get() {
        return initModel?.queryMap ?: emptyMap()
    }

    override fun handleActionError(error: DineHistoryAction) {
        updatePageModel {
            when (error) {
                is DineHistoryAction.RetryAction -> {
                    // Keeps the current header but clears the list and shows a retry overlay whose
                    // click calls the error's own handler.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData { error.retryClickHandler() },
                        rvItems = emptyList()
                    ).apply {
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }
            }
        }
    }

    override fun handleActionRequest(request: SubOrderAction) {
        updatePageModel {
            when (request) {
                is SubOrderAction.NoOpAction -> {
                    // Builds a fresh model, dropping the current header and items and showing only
                    // the loading overlay.
                    DineHistoryPageModel(
                        cyraVioData = DineUtils.getLoadingOverlayData()
                    ).apply {
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }
                is SubOrderAction.SubOrderToggle -> {
                    // The mapper reads the current model to build payloads for the toggle, and
                    // updateRvPayloads returns the resulting model.
                    payloadCurator.map(request, currentPageModel).let {
                        currentPageModel.updateRvPayloads(it)
                    }
                }
            }
        }
    }

    override fun handleActionResult(result: DineHistoryResult) {
        updatePageModel {
            when (result) {
                is DineHistoryResult.PageLoadedResult -> {
                    // Header and list are both built from the same pageData, and the overlay is
                    // set to the empty overlay data.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getEmptyOverlayData(),
                        pageHeaderData = curator.getHeaderData(result.pageData),
                        rvItems = curator.buildItems(result.pageData)
                    ).apply {
                        updatePageHeader = true
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }
            }
        }
    }
}
