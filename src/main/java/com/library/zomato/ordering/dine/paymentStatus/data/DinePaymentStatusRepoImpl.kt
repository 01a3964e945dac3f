/*
 * Turns payment status events and results into new page models and publishes them through a
 * MutableLiveData. Each handler gives updatePageModel a lambda that copies currentModel and sets
 * the matching update flags. The queue runs these lambdas one at a time in arrival order, so each
 * one reads the model left by the one before it. PaymentStatusDataSource maps the raw page data
 * into the header and the list items.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.dine.paymentstatus.contract.PaymentStatusActionEvent
import app.dine.paymentstatus.contract.PaymentStatusDataSource
import app.dine.paymentstatus.contract.PaymentStatusEvent
import app.dine.paymentstatus.contract.PaymentStatusResult
import app.dine.paymentstatus.contract.PaymentStatusViewContract
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.paymentStatus.domain.ZDinePaymentStatusTopContainerData
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusInitModel
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns currentModel, which is read and replaced only inside actions run by updatePageModel.
 */
class DinePaymentStatusRepoImpl(
    val initModel: DinePaymentStatusInitModel,
    val curator: PaymentStatusDataSource,
    private var currentModel: DinePaymentStatusPageModel = DinePaymentStatusPageModel()
) : PaymentStatusViewContract {

    override val pageModel = r<DinePaymentStatusPageModel>()
    /**
     * A first-in, first-out queue of pending model builders. It is thread-safe, so handlers may
     * add to it from any thread.
     */
    private val blockingActionQueue = LinkedBlockingQueue<() -> DinePaymentStatusPageModel>()
    /**
     * True while some caller is draining the queue.
     */
    private val blockingQueueExecuting = AtomicBoolean(false)

    // Updates are queued and applied one after another; only the caller that starts draining runs the loop.
    private fun updatePageModel(action: () -> DinePaymentStatusPageModel) {
        // The action is queued first, so a caller that loses the race below still has its action
        // run by the current drainer.
        blockingActionQueue.add(action)
        do {
            // getAndSet returns true when another caller already owns the loop; this call then
            // leaves, and that caller applies its action.
            if (blockingQueueExecuting.getAndSet(true)) return
            while (blockingActionQueue.isNotEmpty()) {
                // The result replaces currentModel before the next action runs, so actions build
                // on each other. postValue hands the model to the main thread, and if several
                // posts arrive before it runs, observers get only the last one.
                blockingActionQueue.poll()?.invoke()?.apply { currentModel = this; pageModel.postValue(currentModel) }
            }
            // An action added after the loop sees an empty queue but before this reset returns early;
            // the check after the reset picks it up and drains it.
            blockingQueueExecuting.set(false)
        } while (blockingActionQueue.isNotEmpty())
    }

    /**
     * Read from initModel on every access, not cached.
     */
    override val initModelQueryMap: Map<String, String>
        get() = initModel.queryMap

    override fun handleActionError(error: PaymentStatusEvent) {
        // Only RetryEvent is handled: the page resets to a white background with the retry
        // overlay, all content is cleared, and every flag is set so the view redraws each part.
        updatePageModel {
            when (error) {
                is PaymentStatusEvent.RetryEvent -> {
                    currentModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData(error.retryClickHandler),
                        showRefreshLoader = false,
                        pageBgColor = ZColorData.create(null, colorRes = ColorRes.sushi_white),
                        pageHeaderData = null,
                        topContainerData = null,
                        rvItems = emptyList(),
                        bottomButtonData = null
                    ).apply {
                        updateOverlay = true
                        updatePageColor = true
                        updatePageHeader = true
                        updateTopContainerData = true
                        updateRvItems = true
                        updateBottomButton = true
                    }
                }
            }
        }
    }

    override fun handleActionRequest(request: PaymentStatusActionEvent) {
        updatePageModel {
            when (request) {
                // Dismiss clears all content, shows the payment status shimmer and sets every
                // flag.
                PaymentStatusActionEvent.DismissEvent -> currentModel.copy(
                    cyraVioData = DineUtils.getShimmerOverlayData(LayoutIds.shimmer_dine_payment_status),
                    showRefreshLoader = false,
                    pageBgColor = ZColorData.create(null, colorRes = ColorRes.sushi_white),
                    pageHeaderData = null,
                    topContainerData = null,
                    rvItems = emptyList(),
                    bottomButtonData = null
                ).apply {
                    updateOverlay = true
                    updatePageColor = true
                    updatePageHeader = true
                    updateTopContainerData = true
                    updateRvItems = true
                    updateBottomButton = true
                }

                is PaymentStatusActionEvent.ResultActionEvent -> {
                    // Only the header is remapped and the rest of the model is kept. The refresh
                    // loader is shown, and copy() has left the other flags false.
                    val pageHeader = curator.mapHeader(request.pageData, request.extra)
                    currentModel.copy(showRefreshLoader = true, pageHeaderData = pageHeader).apply {
                        updatePageHeader = true
                    }
                }
            }
        }
    }

    override fun handleActionResult(result: PaymentStatusResult) {
        updatePageModel {
            when (result) {
                is PaymentStatusResult.PageDataResult -> {
                    // On a full page load, the empty overlay replaces any loader or shimmer, and
                    // all parts are rebuilt from pageData with every flag set. mapSections
                    // receives the model from before this update.
                    currentModel.copy(
                        cyraVioData = DineUtils.getEmptyOverlayData(),
                        showRefreshLoader = false,
                        pageBgColor = ZColorData.create(result.pageData.pageBgColor, colorRes = ColorRes.sushi_white),
                        pageHeaderData = curator.mapHeader(result.pageData, result.extra),
                        topContainerData = result.pageData.dinePaymentHeader?.let {
                            ZDinePaymentStatusTopContainerData(
                                title = ZTextData.create(
                                    typeData = 25,
                                    textColor = ColorRes.sushi_white,
                                    data = it.title
                                ),
                                subtitle = ZTextData.create(
                                    typeData = 27,
                                    textColor = ColorRes.sushi_white,
                                    data = it.subtitle
                                ),
                                subtitle1 = ZTextData.create(
                                    typeData = 25,
                                    textColor = ColorRes.sushi_white,
                                    data = it.subtitle2
                                ),
                                subtitle2 = ZTextData.create(
                                    typeData = 29,
                                    textColor = ColorRes.sushi_white,
                                    data = it.subtitle3
                                ),
                                image = ZImageData.fromImageData(imageData = it.image)
                            )
                        },
                        rvItems = curator.mapSections(result.pageData, currentModel),
                        bottomButtonData = result.pageData.dineActionButton?.apply {
                            // Changes the button object from pageData in place, giving it a white
                            // 500 background only when none was sent.
                            bgColor = bgColor ?: ColorData("white", "500")
                        }
                    ).apply {
                        updateOverlay = true
                        updatePageColor = true
                        updatePageHeader = true
                        updateTopContainerData = true
                        updateRvItems = true
                        updateBottomButton = true
                    }
                }
            }
        }
    }

}
