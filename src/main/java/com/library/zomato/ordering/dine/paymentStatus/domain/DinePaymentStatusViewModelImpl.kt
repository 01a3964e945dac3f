/*
 * Drives the dine payment status page. loadPage tells the repository that a request has started,
 * fetches page data on the IO dispatcher, and passes it to onPageDataReceived. That method either
 * reports a retryable error for a failed status, or builds the active orders model and hands both
 * to the repository. pageData and activeOrdersModel are shared state, and queryParams reads the
 * selected order's postback params from the model, so a selection change in scrollToPosition
 * shapes the next fetch. When the data asks for polling, a PageDataPoller is started with this
 * object as its communicator.
 */
package com.library.zomato.ordering.dine.paymentStatus.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SingleLiveEvent
import app.dine.paymentstatus.contract.ActiveOrderItem
import app.dine.paymentstatus.contract.ActiveOrdersUiModel
import app.dine.paymentstatus.contract.PageDataFetcher
import app.dine.paymentstatus.contract.PageDataPoller
import app.dine.paymentstatus.contract.PaymentStatusActionEvent
import app.dine.paymentstatus.contract.PaymentStatusDataSource
import app.dine.paymentstatus.contract.PaymentStatusEvent
import app.dine.paymentstatus.contract.PaymentStatusResult
import app.dine.paymentstatus.contract.PaymentStatusView
import app.dine.paymentstatus.contract.PaymentStatusViewContract
import app.dine.paymentstatus.contract.PollCallback
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.ActionItemData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DinePaymentStatusViewModelImpl(
  private val fetcher: PageDataFetcher,
  curator: PaymentStatusDataSource,
  private val repo: PaymentStatusViewContract,
) : ViewModel(), PaymentStatusView, CoroutineScope, PageDataPoller.PollCommunicator {

    /**
     * Last non-null page data received, including one with a failed status; it supplies the poll
     * delay, the header orders and the data sent with refresh requests.
     */
    private var pageData: DinePaymentStatusPageData? = null
    /**
     * Null when the header has no active orders or an empty orders list.
     */
    private var activeOrdersModel: ActiveOrdersUiModel? = null
    /**
     * Replaced on each startPolling, which stops the previous poller first.
     */
    var poller: PageDataPoller? = null

    /**
     * Coroutines use viewModelScope's job, so they are cancelled when the view model is cleared,
     * and they run on Dispatchers.Default unless switched.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    override val pageModel: LiveData<DinePaymentStatusPageModel> = repo.pageModel

    private val actionEventSource = SingleLiveEvent<ActionItemData?>()
    private val headerEventSource = SingleLiveEvent<ActiveOrdersUiModel?>()

    /**
     * Used when the page data has no poll delay, so the first poll waits 30 × 1000 = 30000 ms.
     */
    private val defaultPollDelaySeconds: Long = 30

    fun startPolling() {
        poller?.explicitStop()
        poller = PageDataPoller(fetcher, this)

        val delaySeconds: Long =
            pageData?.pollDataConfig?.pollDelayInSeconds ?: defaultPollDelaySeconds
        val delayMillis = delaySeconds * 1000L

        poller?.explicitStart(
            callback = PollCallback(this@DinePaymentStatusViewModelImpl),
            initialDelayInMillis = delayMillis,
        )
    }

    /**
     * A null argument is ignored and leaves the earlier state unchanged.
     */
    override fun onPageDataReceived(pageData: DinePaymentStatusPageData?) {
        pageData?.let {
            this.pageData = it

            // A failed status is reported as an error whose retry reloads the page.
            if (it.status == "failed") {
                repo.handleActionError(PaymentStatusEvent.RetryEvent {
                    loadPage(false)
                })
                return
            }

            // Only an empty list yields no model; a null list fails the == true check, so it gets
            // a model with no orders.
            val activeOrdersData = this.pageData?.pageHeaderData?.activeOrders?.let { data ->
                if (data.orders?.isEmpty() == true) {
                    null
                } else {
                    // A missing selection defaults to index 0.
                    val safeSelectedIndex = data.selected ?: 0
                    val preBuiltAdapterOrders = ActiveOrdersUiModel.buildAdapterOrders(
                        orders = data,
                        selected = safeSelectedIndex
                    )
                    // Null entries are dropped, but each item gets its index in the full list, so
                    // [a, null, b] passes 0 and 2.
                    val mappedOrders = data.orders
                        ?.mapIndexedNotNull { index, order ->
                            order?.let { ActiveOrderItem.fromOrder(it, index) }
                        } ?: emptyList()
                    ActiveOrdersUiModel(
                        selected = safeSelectedIndex,
                        orders = mappedOrders,
                        adapterOrders = preBuiltAdapterOrders,
                    )
                }
            }

            // Stored before reporting, so queryParams and scrollToPosition see the new model.
            activeOrdersModel = activeOrdersData
            repo.handleActionResult(
                PaymentStatusResult.PageDataResult(
                    pageData = it,
                    extra = activeOrdersData
                )
            )
        }

    }

    override val actionEvents: SingleLiveEvent<ActionItemData?> get() = actionEventSource

    /**
     * Does nothing when the position is already selected; otherwise it updates the model in place,
     * stops polling and starts a refresh load that fetches with the new order's postback params.
     */
    override fun scrollToPosition(position: Int) {
        if (activeOrdersModel?.selected != position) {
            activeOrdersModel?.selected = position
            val activeOrdersData = pageData?.pageHeaderData?.activeOrders
            activeOrdersModel?.adapterOrders = ActiveOrdersUiModel.buildAdapterOrders(
                orders = activeOrdersData,
                selected = position
            )

            poller?.explicitStop()

            // The new response decides whether a poller starts again.
            loadPage(true)
        }
    }

    override val headerEvents: SingleLiveEvent<ActiveOrdersUiModel?> get() = headerEventSource

    /**
     * Any exception in the coroutine is logged and reported as an error whose retry calls
     * loadPage(false).
     */
    override fun loadPage(isRefresh: Boolean) {
        launch(CoroutineExceptionHandler { _, throwable ->
            ZCrashLogger.e(throwable)
            repo.handleActionError(PaymentStatusEvent.RetryEvent {
                loadPage(false)
            })
        }) {
            repo.handleActionRequest(
                if (isRefresh) {
                    PaymentStatusActionEvent.ResultActionEvent(
                        pageData = pageData,
                        extra = activeOrdersModel
                    )
                } else {
                    PaymentStatusActionEvent.DismissEvent
                }
            )
            var pageData = DinePaymentStatusPageData()
            // queryParams is read inside this block, so the fetch uses the selection current at
            // that moment.
            withContext(Dispatchers.IO) {
                pageData = fetcher.fetchPageData(queryParams)
            }
            onPageDataReceived(pageData)
            // Polling starts only when pollRequired is exactly 1, even for a failed status,
            // because onPageDataReceived returns without telling this method.
            if (pageData.pollDataConfig?.pollRequired == 1) {
                startPolling()
            }
        }
    }

    override fun onActionClicked(data: ActionItemData?) {
        // Null data is not posted; postValue allows calls from background threads.
        data?.let { actionEventSource.postValue(data) }
    }

    override fun refresh() {
        // Republishes the model only when it has at least one order, and does nothing without a
        // model.
        activeOrdersModel?.let {
            if ((it.orders?.size ?: 0) > 0) {
                headerEventSource.postValue(it)
            }
        }
    }

    /**
     * Built fresh on each read from the repository's initial query map.
     */
    override val queryParams: MutableMap<String, String> get() {
        val queryParams: MutableMap<String, String> = mutableMapOf()
        queryParams.putAll(repo.initModelQueryMap)
        activeOrdersModel?.let {
            it.orders?.let { orders ->
                // The selection is an index in the page's orders list, which may hold null entries
                // that this list drops; each item keeps that index.
                orders.firstOrNull { order -> order.index == it.selected }?.let { activeOrder ->
                    activeOrder.postbackParams?.let {
                        // Overwrites any postback_params already in the initial map.
                        queryParams["postback_params"] = it
                    }
                }
            }
        }
        return queryParams
    }

    override fun onCleared() {
        super.onCleared()
        // Polling stops with the view model, while its coroutines end with viewModelScope.
        poller?.explicitStop()
    }

}
