/*
 * Turns cart callbacks (errors, events, loaded results) into new page models and posts each one to
 * pageModel. Every callback queues a function that builds the next model from currentPageModel.
 * The caller that wins blockingQueueExecuting runs the queue in order. oldHeaderExpandedMap
 * carries header expansion state from IdListChanged events into the next Loaded result, which then
 * clears it.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import androidx.lifecycle.MutableLiveData
import app.dine.checkoutcart.presentation.CartEvent
import app.dine.checkoutcart.presentation.CartItemsMapper
import app.dine.checkoutcart.presentation.CartPageState
import app.dine.checkoutcart.presentation.CartPageView
import app.dine.checkoutcart.presentation.CartSectionMapper
import app.dine.checkoutcart.presentation.ErrorState
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class DineCheckoutCartRepoImpl(
    private val initModel: DineCheckoutCartInitModel,
    private val curator: CartItemsMapper,
    private val payloadCurator: CartSectionMapper,
    private var currentPageModel: DineCheckoutCartPageModel =
        DineCheckoutCartPageModel(DineUtils.getLoadingOverlayData())
) : CartPageView {
    override val pageModel = MutableLiveData<DineCheckoutCartPageModel>()
    val pageHeaderData = MutableLiveData<ZDineGradientBannerData>()
    /**
     * Maps header keys to their expanded state. IdListChanged fills it; Loaded reads it and then
     * empties it.
     */
    private var oldHeaderExpandedMap = HashMap<String?, Boolean>(32)

    /**
     * Pending model builders, run in the order they were added.
     */
    private val blockingActionQueue = LinkedBlockingQueue<() -> DineCheckoutCartPageModel>()
    /**
     * True while some caller is draining blockingActionQueue.
     */
    private val blockingQueueExecuting = AtomicBoolean(false)

    // Queued updates are applied one after another by whichever caller is already draining the queue.
    private fun updatePageModel(process: () -> DineCheckoutCartPageModel) {
        blockingActionQueue.add(process)
        do {
        // If another caller is already draining, this caller's queued action will run in that
        // caller's loop, so it returns at once.
        if (blockingQueueExecuting.getAndSet(true)) return

        while (blockingActionQueue.isNotEmpty()) {
            val action = blockingActionQueue.poll()

            // The action reads currentPageModel when it runs, not when it was queued, so each
            // action builds on the result of the one before it.
            action?.let { payload ->
                currentPageModel = payload()
                // postValue may hand observers only the latest value. Payloads pile up across
                // models, so none are lost when an earlier model is skipped.
                pageModel.postValue(currentPageModel)
            }
        }
        // An action added after the loop ends but before this reset is picked up by the check
        // below.
        blockingQueueExecuting.set(false)
        } while (blockingActionQueue.isNotEmpty())
    }

    /**
     * Returns the init model's query map as it is.
     */
    override fun getDeeplinkQueryMap() = initModel.queryMap

    override fun handleActionError(error: ErrorState) {
        updatePageModel {
            when (error) {
                is ErrorState.MessageError -> {
                    // The retry overlay replaces the list with an empty one, and the overlay and
                    // list flags are set. The header and payloads are copied over unchanged.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData(
                            error.retryClickHandler
                        ),
                        rvItems = listOf()
                    ).apply {
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }
                is ErrorState.RetryOnlyError -> {
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData(
                            error.retryClickHandler
                        ),
                        rvItems = listOf()
                    ).apply {
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }
            }
        }
    }

    override fun handleActionRequest(request: CartEvent) {
        updatePageModel {
            when (request) {
                is CartEvent.Refresh -> {
                    // Refresh builds a brand-new model instead of copying, so the header, items
                    // and payloads are all dropped.
                    DineCheckoutCartPageModel(
                        cyraVioData = DineUtils.getLoadingOverlayData().apply {
                            sizeType = 5
                        }
                    ).apply {
                        updateCyraVio = true
                        updateRvItems = true
                    }
                }

                is CartEvent.Loading -> {
                    // updateDataRvPayloads returns a copy with every flag false, so only the added
                    // payloads mark this change.
                    currentPageModel.updateDataRvPayloads(
                        payloadCurator.mapLoading(request, this.currentPageModel)
                    )
                }

                is CartEvent.IdListChanged -> {
                    // The first element holds the list payloads. The second holds the expansion
                    // states to keep for the next full load.
                    val updatePair = payloadCurator.mapIdListChanged(request, this.currentPageModel)
                    oldHeaderExpandedMap.putAll(updatePair.second)
                    currentPageModel.updateDataRvPayloads(updatePair.first)
                }

                is CartEvent.SubOrderHeaderChanged -> {
                    currentPageModel.updateDataRvPayloads(
                        payloadCurator.mapSubOrderHeaderChanged(request, this.currentPageModel)
                    )
                }
                is CartEvent.StatusChanged -> {
                    currentPageModel.updateDataRvPayloads(
                        payloadCurator.mapStatusChanged(request, this.currentPageModel)
                    )
                }
                is CartEvent.TipConfigChanged -> {
                    currentPageModel.updateDataRvPayloads(
                        payloadCurator.mapTipConfigChanged(request, this.currentPageModel)
                    )
                }
            }
        }
    }

    override fun handleActionResult(result: CartPageState) {
        updatePageModel {
            when (result) {
                is CartPageState.Loaded -> {
                    // The copy arguments are evaluated first, so mapCartItems sees the full map
                    // before it is cleared in apply. Payloads from the current model are carried
                    // over.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getEmptyOverlayData(),
                        pageHeaderData = curator.mapCartHeader(result.pageData),
                        rvItems = curator.mapCartItems(result.pageData, oldHeaderExpandedMap),
                    ).apply {
                        updatePageHeader = true
                        updateCyraVio = true
                        updateRvItems = true
                        // This clears the repository's map, not anything on the new model. Later
                        // loads start with no saved expansion state until another IdListChanged
                        // arrives.
                        oldHeaderExpandedMap.clear()
                    }
                }
            }
        }
    }
}
