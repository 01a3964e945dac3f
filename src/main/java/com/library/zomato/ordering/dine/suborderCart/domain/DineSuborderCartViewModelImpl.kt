/*
 * Drives the dine suborder cart screen. It loads and refreshes the cart through CartApi, passes
 * results and user events to the SuborderCartViewContract repository, and turns failures, blockers
 * and dialogs into one-shot SingleLiveEvents for the view. Dine-in orders (orderType 2) go through
 * SuborderCartPaymentView, whose LiveData outputs are merged into pageModel in the init block.
 * Other orders are sent by placeOrder once the confirmation countdown runs out. The isBusy flag is
 * raised when that countdown starts, and the item, option, checkbox, retry and hideLoader entry
 * points return early while it is set. Request bodies for fetching, placing and payment all come
 * from buildRequestMap, which merges repository state, the last pageData and the option and
 * checkbox choices kept here.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import analytics.SingleLiveEvent
import app.view.ids.StringRes
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPlaceOrderResponse
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.ordering.sdk.library.R
import app.dine.suborder.cart.presenter.CartApi
import app.dine.suborder.cart.presenter.CartEvent
import app.dine.suborder.cart.presenter.CartPageState
import app.dine.suborder.cart.presenter.SuborderCartCommands
import app.dine.suborder.cart.presenter.SuborderCartPaymentView
import app.dine.suborder.cart.presenter.SuborderCartViewContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.crystalrevolution.data.BlockerType
import com.library.zomato.ordering.data.NonAvailableOrderItem
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentUserModel
import com.library.zomato.ordering.dine.commons.DineLocalSuborderSection
import com.library.zomato.ordering.dine.commons.DineRefreshCartActionData
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DialogActionItem
import com.zomato.ui.lib.data.checkbox.ZCheckboxData
import com.zomato.ui.lib.data.text.ZTextData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pageFetcher makes the network calls, always wrapped in Dispatchers.IO below. repository holds
 * the cart and receives CartEvents and CartPageStates. paymentHelper is only consulted for dine-in
 * orders.
 */
class DineSuborderCartViewModelImpl(
    private val pageFetcher: CartApi,
    val repository: SuborderCartViewContract,
    private val paymentHelper: SuborderCartPaymentView
) : ViewModel(),
    SuborderCartCommands,
    CoroutineScope {
    init {
        // attaching the payment components to the scope
        paymentHelper.attachScope(this)
    }

    /**
     * Built on viewModelScope, so every launch here is cancelled when the view model is cleared,
     * but the work runs on Dispatchers.Default, which is why results go out with postValue.
     * viewModelScope carries a SupervisorJob, so one failed launch does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Mirrors repository.pageModel and also hosts the payment sources added in the init block
     * below. Being a MediatorLiveData, it only observes those sources while pageModel itself has
     * an active observer.
     */
    override val pageModel = MediatorLiveData<DineSuborderCartPageModel?>()
    override val paymentUserModel = SingleLiveEvent<DinePaymentUserModel>()
    override val actionProgress = SingleLiveEvent<DineActionProgressData>()
    override val tableReviewInit = SingleLiveEvent<DineTableReviewInitModel>()
    private val snackbarText = SingleLiveEvent<String>()
    private val alertData = SingleLiveEvent<AlertActionData>()
    private val bottomSheetData = SingleLiveEvent<ZDineBottomSheetData>()
    private val errorDialogData = SingleLiveEvent<DineSuborderCartErrorDialogData>()
    /**
     * Signalled together with unavailableItemsEvent when the cart ends up empty;
     * unavailableItemsEvent is also signalled alone when the cart is refreshed after removals.
     */
    val emptyCartEvent = SingleLiveEvent<Void?>()
    val unavailableItemsEvent = SingleLiveEvent<Void?>()
    private val clickAction = SingleLiveEvent<ActionItemData>()
    private val specialInstructionsData = SingleLiveEvent<Bundle>()
    /**
     * The same event object as paymentHelper.paymentIntentEvent, re-exposed below as
     * paymentIntent.
     */
    private val activityResult = paymentHelper.paymentIntentEvent
    private val processingText = SingleLiveEvent<String>()
    private val paymentFailureData = SingleLiveEvent<DineCartPaymentFailureUIData>()
    private val messageEvent = SingleLiveEvent<String>()

    /**
     * Option choices keyed by DineRefreshCartActionData.optionKey. buildRequestMap adds them to
     * every request, and fetchPageData empties them once a page passes its checks, so each choice
     * travels with the refresh it triggered.
     */
    private var optionParams: MutableMap<String, String> = LinkedHashMap()
    /**
     * Checkbox states keyed by checkbox id, holding "1" or "0". Unlike optionParams, nothing in
     * this class clears them, so every later request repeats them.
     */
    private var checkboxParams: MutableMap<String, String> = LinkedHashMap()

    /**
     * The interface names differ from the backing fields. errorMessage is snackbarText,
     * dismissEvent is emptyCartEvent, refreshEvent is unavailableItemsEvent, bundleEvent is
     * specialInstructionsData and toastMessage is processingText.
     */
    override val errorMessage: SingleLiveEvent<String> get() = snackbarText
    override val errorDialog: SingleLiveEvent<DineSuborderCartErrorDialogData> get() = errorDialogData
    override val bottomSheet: SingleLiveEvent<ZDineBottomSheetData> get() = bottomSheetData
    override val alertAction: SingleLiveEvent<AlertActionData> get() = alertData
    override val dismissEvent: SingleLiveEvent<Void?> get() = emptyCartEvent
    override val refreshEvent: SingleLiveEvent<Void?> get() = unavailableItemsEvent
    override val actionEvent: SingleLiveEvent<ActionItemData> get() = clickAction
    override val bundleEvent: SingleLiveEvent<Bundle> get() = specialInstructionsData
    override val paymentIntent get() = activityResult
    override val paymentFailureEvent: SingleLiveEvent<DineCartPaymentFailureUIData> get() = paymentFailureData
    override val paymentErrorEvent: SingleLiveEvent<String> get() = messageEvent
    override val toastMessage: SingleLiveEvent<String> get() = processingText

    /**
     * Countdown length used when the page gives no confirmationData.time; handlePlaceOrderAction
     * multiplies it by 1000.
     */
    private val defaultTimeoutSeconds = 3L
    private val progressMaxValue = 100

    /**
     * The last cart page returned by fetchPageData. isDineIn, buildRequestMap and several handlers
     * read it, so before the first load they see null and treat the order as not dine-in.
     */
    var pageData: DineSuborderCartPageData? = null
    private var pageJob: Job? = null
    /**
     * Click action of the first DineLocalSuborderSection on the page. It is replayed after an item
     * is added or removed, and by the retry set on payment failures.
     */
    private var clickActionItem: ActionItemData? = null

    /**
     * Set when the place-order countdown starts. It is cleared by the countdown's cancel lambda,
     * the end of sendOrder, placeOrder's exception handler, and payment blocker, failure and void
     * events.
     */
    var isBusy = false

    init {
        // Only non-null page models are forwarded, so a null from the repository leaves the last
        // page on screen.
        pageModel.addSource(repository.pageModel) {
            if (it != null) {
                pageModel.postValue(it)
            }
        }
        // Cart button data from the payment helper goes back into the repository as a generic
        // button click.
        pageModel.addSource(paymentHelper.cartButton) {
            repository.handleActionRequest(CartEvent.GenericButtonClickEvent(it))
        }
        // A payment blocker ends the busy state and clears the processing text before the
        // blocker's alert or bottom sheet is shown.
        pageModel.addSource(paymentHelper.blockerData) {
            isBusy = false
            processingText.postValue(null)
            handleBlocker(it)
        }
        pageModel.addSource(paymentHelper.paymentFailureEvent) {
            // Retry replays clickActionItem through handleAction rather than sending the order
            // again; if no section action has been loaded, it does nothing.
            it.retryPaymentLambda = {
                clickActionItem?.let { actionItem ->
                    handleAction(actionItem)
                }
            }
            it.changePaymentMethodLambda = {
            }
            paymentFailureData.postValue(it)
            isBusy = false
            processingText.postValue(null)
        }
        pageModel.addSource(paymentHelper.paymentVoidEvent) {
            isBusy = false
            processingText.postValue(null)
        }
        // A payment error drops the selected items and the saved cart before its message is
        // posted.
        pageModel.addSource(paymentHelper.paymentErrorEvent) {
            clearCart()
            messageEvent.postValue(it)
        }
    }

    // Deleting selected cart items
    private fun clearCart() {
        repository.selectedItems.clear()
        // Passes repository.resId to DineUtils.clearSavedCartIfMatches.
        DineUtils.clearSavedCartIfMatches(repository.resId)
    }

    /**
     * Starts the confirmation countdown. The early return stops a second tap from starting another
     * countdown while one is running.
     */
    private fun handlePlaceOrderAction() {
        if (isBusy) {
            return
        }
        isBusy = true
        repository.handleActionRequest(CartEvent.RefreshEvent())
        val buttonData = pageData?.cartButtonNetworkData
        // Example: with no confirmationData.time the countdown uses 3, so timeoutMillis is 3000; a
        // time of 5 gives 5000.
        val time = buttonData?.confirmationData?.time ?: defaultTimeoutSeconds
        val timeoutMillis = time * 1000
        actionProgress.postValue(
            DineActionProgressData(
                progressMaxValue,
                0,
                timeoutMillis,
                ZTextData.create(25, buttonData?.confirmationData?.title),
                buttonData?.confirmationData?.button,
                ColorData("green", "300"),
                ColorData("teal", "400"),
                {
                    // Dine-in orders never call placeOrder here. They show the processing text and
                    // hand over to paymentHelper.onPaymentDismissed, while every other order goes
                    // to placeOrder.
                    if (isDineIn()) {
                        processingText.postValue(pageData?.paymentSdkData?.processingPaymentText ?: "")
                        paymentHelper.onPaymentDismissed()
                    } else {
                        placeOrder()
                    }
                },
                {
                    // Clears isBusy so the cart accepts input again, then asks the repository to
                    // close.
                    isBusy = false
                    repository.handleActionRequest(CartEvent.CloseEvent())
                }
            )
        )

    }

    private fun placeOrder() {
        // This handler does not receive cancellations, so sendOrder clears isBusy itself before it
        // throws.
        launch(CoroutineExceptionHandler { _, throwable ->
            isBusy = false
            snackbarText.postValue(throwable.message)
        }) {
            sendOrder()
        }
    }

    /**
     * Shows the checkout loader (ClearCartEvent) before the request is sent; only a success
     * clears the selected items, so a failed order keeps the cart.
     */
    private suspend fun sendOrder() {
            repository.handleActionRequest(CartEvent.ClearCartEvent)
            // A null result from placeOrder leaves this default-constructed response in place, and
            // it is then judged by its status like any other response.
            var placeOrderResponse: DineSuborderCartPlaceOrderResponse = DineSuborderCartPlaceOrderResponse()
            // Built without refresh data, so only the stored option and checkbox params are added.
            val requestMap = buildRequestMap(null)

            // withContext suspends until the IO call finishes, so the assignment made inside the
            // block is visible on the lines below.
            withContext(Dispatchers.IO) {
                placeOrderResponse = pageFetcher.placeOrder(requestMap) ?: placeOrderResponse
            }

            isBusy = false

            // Only the exact status "success" counts; any other value, including null, takes the
            // error path.
            if (placeOrderResponse.status == "success") {
                clearCart()
                // Opens table review with the deeplink postback params parsed into a map.
                tableReviewInit.postValue(
                    DineTableReviewInitModel(
                        NetworkUtils.parseQueryString(
                            repository.deeplinkPostbackParams
                        )
                    )
                )
            } else {
                handleSendOrderErrorCodes(placeOrderResponse)
                // Thrown as DineSuborderNewUserInteractionException, so the placeOrder handler
                // does not replace the message already shown.
                throw DineSuborderNewUserInteractionException
            }
    }

    // Shows the error dialog (or blocker / snackbar) that matches the failure code of the order
    private fun handleSendOrderErrorCodes(response: DineSuborderCartPlaceOrderResponse) {
                // Codes 2, 3, 4, 11 and 15 post a non-cancellable dialog whose positive action
                // runs onCartUpdated. Code 11 adds a Cancel button, and code 15 also runs
                // onCartUpdated on the negative action. Codes 6, 7 and 9 post the dialog without
                // passing any lambdas. Any other code shows the response's blocker if it has one,
                // otherwise a generic snackbar message.
                when (response.code) {
                    2 -> {
                        val alertItemData = response.message
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                alertActionData = AlertActionData(
                                    message = alertItemData,
                                    postivedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.ok)),
                                    cancellable = false
                                ),
                                positiveActionLambda = { onCartUpdated() },
                                negativeActionLambda = {}
                            )
                        )
                    }
                    4, 3 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                alertActionData = AlertActionData(
                                    message = response.message,
                                    postivedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.ok)),
                                    cancellable = false
                                ),
                                positiveActionLambda = { onCartUpdated() },
                                negativeActionLambda = {}
                            )
                        )
                    }
                    6,7,9 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                alertActionData = AlertActionData(
                                    message = response.message,
                                    postivedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.ok)),
                                    cancellable = false
                                )
                            )
                        )
                    }
                    11 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                alertActionData = AlertActionData(
                                    message = response.message,
                                    postivedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.ok)),
                                    negativedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.cancel)),
                                    cancellable = false
                                ),
                                positiveActionLambda = { onCartUpdated() },
                                negativeActionLambda = {}
                            )
                        )
                    }
                    15 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                alertActionData = AlertActionData(
                                    message = response.message,
                                    postivedialogActionItem = DialogActionItem(text = ResourceUtils.getString(StringRes.ok)),
                                    cancellable = false
                                ),
                                positiveActionLambda = { onCartUpdated() },
                                negativeActionLambda = { onCartUpdated() }
                            )
                        )
                    }
                    else -> {
                        val blockerData = response.blockerData
                        if (blockerData != null) {
                            handleBlocker(blockerData)
                        } else {
                            snackbarText.postValue(ResourceUtils.getString(StringRes.order_place_error_msg))
                        }
                    }
                }
    }

    /**
     * Fetches the cart page on Dispatchers.IO, posts any dialog its code calls for, then validates
     * the page before returning it. Each failure is thrown as an Exception, whose message the
     * caller's handler shows in the snackbar.
     */
    private suspend fun fetchPageData(refreshCartActionData: DineRefreshCartActionData?): DineSuborderCartPageData {
        lateinit var handledResult: DineSuborderCartPageData
        val requestMap = buildRequestMap(refreshCartActionData)
        withContext(Dispatchers.IO) {
            // A null page throws here, which ends the caller's coroutine and reaches its exception
            // handler.
            handledResult = pageFetcher.fetchSuborderCart(requestMap) ?: throw Exception("No cart data")
        }

        val itemsNotAvailable = handledResult.itemsNotAvailable
        // A missing code defaults to 0 and a missing message to empty, so neither posts a dialog.
        // A dialog needs code 3, 8 or 12 together with a non-empty message.
        val code = handledResult.code ?: 0
        val message = handledResult.message ?: ""
        when {
            // The first lambda removes the unavailable items and treats the cart as emptied. The
            // second removes them and reloads the page if items remain (see
            // handleUnavailableItems).
            code == 3 && message.isNotEmpty() -> {
                errorDialogData.postValue(
                    DineSuborderCartErrorDialogData(
                        AlertActionData(
                            null,
                            message,
                            null,
                            DialogActionItem(text = ResourceUtils.getString(R.string.ordersdk_continue_to_place_order)),
                            DialogActionItem(text = ResourceUtils.getString(R.string.ordersdk_add_other_items)),
                            null,
                            false
                        ),
                        {
                            if (!itemsNotAvailable.isNullOrEmpty()) {
                                handleUnavailableItems(
                                    itemsNotAvailable,
                                    true
                                )
                            }
                        },
                        {
                            if (!itemsNotAvailable.isNullOrEmpty()) {
                                handleUnavailableItems(
                                    itemsNotAvailable,
                                    false
                                )
                            }
                        }
                    )
                )
            }
            // There is a single OK button. Both lambdas signal unavailableItemsEvent even when
            // nothing was removed; only the second also signals emptyCartEvent.
            code == 8 && message.isNotEmpty() -> {
                errorDialogData.postValue(
                    DineSuborderCartErrorDialogData(
                        AlertActionData(
                            null,
                            message,
                            null,
                            DialogActionItem(text = ResourceUtils.getString(R.string.ok)),
                            null,
                            null,
                            false
                        ),
                        {
                            if (!itemsNotAvailable.isNullOrEmpty()) {
                                handleUnavailableItems(
                                    itemsNotAvailable,
                                    true
                                )
                            }
                            unavailableItemsEvent.setValue(null)
                        },
                        {
                            if (!itemsNotAvailable.isNullOrEmpty()) {
                                handleUnavailableItems(
                                    itemsNotAvailable,
                                    false
                                )
                            }
                            unavailableItemsEvent.setValue(null)
                            emptyCartEvent.setValue(null)
                        }
                    )
                )
            }
            // Shows the message only; both lambdas do nothing.
            code == 12 && message.isNotEmpty() -> {
                errorDialogData.postValue(
                    DineSuborderCartErrorDialogData(
                        AlertActionData(
                            null,
                            message,
                            null,
                            DialogActionItem(text = ResourceUtils.getString(R.string.ok)),
                            null,
                            null,
                            false
                        ),
                        {},
                        {}
                    )
                )
            }
        }

        // Checked after the dialogs are posted, so a failed page can show both a dialog and the
        // exception message.
        if (handledResult.status == "failed") {
            throw Exception("Status is failed with msg: ${handledResult.message}")
        }

        val updatedOrder = handledResult.updatedOrder
        // A page without a blocker must carry both total and subtotal2; a page with a blocker may
        // lack them. Example: blockerData null and total "" throws, while blockerData set and
        // total null passes.
        if (handledResult.blockerData == null && (updatedOrder?.total.isNullOrEmpty() || updatedOrder?.subtotal2.isNullOrEmpty())) {
            throw Exception("updated order isn't correct")
        }

        // Reached only after every check has passed, so a failed refresh keeps the option choices
        // for the next request.
        optionParams.clear()

        // Only the first local suborder section supplies clickActionItem. If the page has none,
        // the previous value stays.
        handledResult.pageItems?.filterIsInstance<DineLocalSuborderSection>()?.firstOrNull()?.let {
            clickActionItem = it.clickAction
        }

        return handledResult
    }

    /**
     * Removes each non-null unavailable item by id, then either reloads or closes. Example: with
     * removeCompleteCart false and items left, it signals refresh and reloads the page. With
     * removeCompleteCart true, or no items left, it signals both the refresh and empty-cart events
     * and does not reload.
     */
    fun handleUnavailableItems(itemsNotAvailable: List<NonAvailableOrderItem.Container?>?, removeCompleteCart: Boolean) {
        itemsNotAvailable?.forEach {
            if (it != null) {
                repository.removeOrderItemByID(it.item.id)
            }
        }

        if (!removeCompleteCart && !repository.isCartEmpty) {
            unavailableItemsEvent.setValue(null)
            launch {
                refreshPage(null)
            }
        } else {
            unavailableItemsEvent.setValue(null)
            emptyCartEvent.setValue(null)
        }
    }

    /**
     * A later put overwrites an earlier one with the same key. The order is deeplink params, then
     * the fixed cart fields, then option and checkbox choices, then the refresh option key.
     * Example: a deeplink param named res_id is replaced by repository.resId.
     */
    private fun buildRequestMap(refreshCartActionData: DineRefreshCartActionData? = null): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap.putAll(NetworkUtils.parseQueryString(repository.deeplinkPostbackParams))
        hashMap["order"] = repository.orderJson
        hashMap["menu_postback_params"] = repository.menuPostbackParams
        hashMap["postback_params"] = pageData?.postbackParams ?: ""
        hashMap["total_amount"] = repository.totalAmount
        hashMap["res_id"] = repository.resId.toString()
        if (isDineIn()) {
            val paymentInstrument = paymentHelper.paymentInstrument
            // With no payment instrument these become the text "null", because toString is called
            // on a null value.
            hashMap["payment_method_id"] = paymentInstrument?.paymentMethodId.toString()
            hashMap["payment_method_type"] = paymentInstrument?.paymentMethodType.toString()
        }
        // Added only when the instruction text is not empty.
        repository.specialInstruction?.takeIf { it.isNotEmpty() }?.let { hashMap["special_instructions"] = it.toString() }
        hashMap.putAll(optionParams)
        hashMap.putAll(checkboxParams)
        // A blank option key adds nothing. Otherwise the key maps to the action's postbackParams,
        // or to empty when those are null.
        refreshCartActionData?.optionKey?.takeIf { it.isNotBlank() }?.toString()?.let {
            hashMap.put(it, refreshCartActionData.postbackParams ?: "")
        }
        return hashMap
    }

    /**
     * Reports the change to the repository, through showMessage, as a SpecialInstructionsEvent
     * with an empty message.
     */
    override fun onCartUpdated() {
        showMessage("")
    }

    /**
     * Resets the repository, loads the page for the first time and publishes it as PageDataLoaded.
     * Any exception, including a failed payment SDK setup, is shown in the snackbar.
     */
    override fun showLoader() {
        launch(CoroutineExceptionHandler { _, throwable ->
            snackbarText.postValue(throwable.message)
        }) {
            repository.handleActionRequest(CartEvent.ResetEvent)
            val pageData = fetchPageData(null)
            // Stored before isDineIn is checked below, because isDineIn reads orderType from
            // pageData.
            this@DineSuborderCartViewModelImpl.pageData = pageData

            pageData.blockerData?.let { handleBlocker(it) }

            repository.handleActionResult(CartPageState.PageDataLoaded(pageData))
            if (isDineIn()) {
                if (paymentHelper.setupPaymentSdk(pageData.paymentSdkData).not()) {
                    throw Exception("Payment sdk setup failed")
                }
            }
        }
    }

    /**
     * Only the latest refresh is kept. An active one is cancelled with
     * DineSuborderNewUserInteractionException, which counts as a cancellation, so it never reaches
     * the exception handler and shows no snackbar.
     */
    private fun refreshPage(cartActionData: DineRefreshCartActionData?) {
        if (pageJob?.isActive == true) {
            pageJob?.cancel(DineSuborderNewUserInteractionException)
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            snackbarText.postValue(throwable.message)
        }
        // Removed ids go to the repository right away, before the new fetch starts.
        repository.handleActionRequest(CartEvent.RemovedItemIdsEvent(cartActionData?.refreshIdList))

        pageJob = launch(exceptionHandler) {
            if (isDineIn()) {
                // Payment state is reset before the new page arrives, then set up again from that
                // page's paymentSdkData.
                paymentHelper.resetPayment()
            }

            val pageData = fetchPageData(cartActionData)
            this@DineSuborderCartViewModelImpl.pageData = pageData

            pageData.blockerData?.let { handleBlocker(it) }

            repository.handleActionResult(CartPageState.PageDataRefreshed(pageData))
            if (isDineIn()) {
                if (paymentHelper.setupPaymentSdk(pageData.paymentSdkData).not()) {
                    throw Exception("Payment sdk setup failed")
                }
            }
        }
    }

    /**
     * Refresh and option actions store their option key and reload the page; if their data is not
     * DineRefreshCartActionData, they do nothing. An "alert" action shows its AlertActionData, and
     * any other type goes to the view as a click action. A null action is ignored.
     */
    override fun handleAction(actionItem: ActionItemData?) {
        actionItem?.let {
            when (actionItem.actionType) {
                "dining_refresh_cart", "dining_order_option" -> {
                    val cartActionData = actionItem.actionData as? DineRefreshCartActionData
                    cartActionData?.let { data ->
                        data.optionKey?.takeIf { it.isNotEmpty() }?.toString()?.let { key ->
                            optionParams[key] = data.postbackParams ?: ""
                        }
                        refreshPage(data)
                    }
                }
                "alert" -> (actionItem.actionData as? AlertActionData)?.let { alertData.postValue(it) }
                else -> clickAction.postValue(actionItem)
            }
        }
    }

    override fun onRetry() {
        if (isBusy) {
            return
        }

        // Reached only when not busy; it cancels the payment in paymentHelper.
        paymentHelper.onPaymentCancelled()
    }

    override fun addOrderItem(orderItem: OrderItem) {
        if (isBusy) {
            return
        }

        repository.handleActionRequest(CartEvent.OrderItemAddedEvent(orderItem))
        // Replays clickActionItem, which reloads the page with the new item when it is a refresh
        // or option action.
        handleAction(clickActionItem)
    }

    override fun removeOrderItem(orderItem: OrderItem) {
        if (isBusy) {
            return
        }
        repository.handleActionRequest(CartEvent.OrderItemRemovedEvent(orderItem))
        // Removing the last item closes the cart instead of reloading it.
        if (repository.cartItemCount == 0) {
            emptyCartEvent.postValue(null)
        } else {
            handleAction(clickActionItem)
        }
    }

    override fun updateSingleSelect(groupPos: Int, childPos: Int, selectGroupData: ActionItemData?, singleSelectOption: DineButtonOptionsSingleSelectData?) {
        // A null option, or re-selecting the option already selected, does nothing.
        if (isBusy || singleSelectOption == null || singleSelectOption.selectedPos == childPos) {
            return
        }

        repository.handleActionRequest(CartEvent.OptionSelectedEvent(groupPos, childPos, singleSelectOption))
        handleAction(selectGroupData)
    }

    override fun updateCheckbox(checkboxData: ZCheckboxData) {
        if (isBusy) {
            return
        }
        // A checkbox without an id is ignored.
        val id = checkboxData.id ?: return
        // Example: a checked box sends "1" and an unchecked one "0" under its id in this and every
        // later request.
        checkboxParams[id] = if (checkboxData.isChecked) "1" else "0"
        handleAction(checkboxData.clickActionData)
    }

    /**
     * Posts the special instructions editor data: the popup texts, the current instruction text
     * and maxTextLength. Nothing is posted when the page has no specialInstructions.
     */
    override fun onBackPressed() {
        pageData?.specialInstructions?.let {
            val pageData = with(Bundle()) {
                putString("title", it.popupTitle)
                putString("editTextHint", it.placeholderText)
                putString("editTextSubtitle", it.helpText)
                putString("specialInstructions", repository.specialInstruction?.toString())
                putInt("maxTextLength", it.maxTextLength)
                this
            }
            specialInstructionsData.postValue(pageData)
        }
    }

    override fun showMessage(message: String) {
        repository.handleActionRequest(CartEvent.SpecialInstructionsEvent(message))
    }

    /**
     * Only ALERT and BOTTOM_SHEET blockers are shown; a null blocker or any other type is ignored.
     */
    private fun handleBlocker(blockerData: BlockerData?) {
        when (blockerData?.type) {
            BlockerType.ALERT -> blockerData.alert?.let { alertData.postValue(it) }
            BlockerType.BOTTOM_SHEET -> blockerData.bottomSheet?.let {
                bottomSheetData.postValue(ZDineBottomSheetData.fromBlockerData(it))
            }
            else -> {}
        }
    }

    /**
     * Maps a button-tap string to that button's click action. Other strings, or a button without
     * an action, do nothing.
     */
    override fun showAlert(alertAction: String?, alertActionData: AlertActionData) {
        when (alertAction) {
            "action_neg_button_tap" -> alertActionData.negativedialogActionItem?.clickActionItemData?.let { handleAction(it) }
            "action_pos_button_tap" -> alertActionData.postivedialogActionItem?.clickActionItemData?.let { handleAction(it) }
        }
    }

    /**
     * Ignored while busy. Dine-in passes the request params to paymentHelper, then starts the
     * place-order countdown if a payment is in progress; otherwise it hands back to paymentHelper.
     * Other orders follow the next action type of the bottom button in the current page model.
     */
    override fun hideLoader() {
        if (isBusy) {
            return
        }

        if (isDineIn()) {
            paymentHelper.showPaymentParams(buildRequestMap())
            if (paymentHelper.isPaymentInProgress) {
                handlePlaceOrderAction()
            } else {
                if (paymentHelper.isPaymentEnabled) {
                    processingText.postValue(pageData?.paymentSdkData?.processingPaymentText ?: "")
                }
                paymentHelper.onPaymentDismissed()
            }
        } else {
            when (pageModel.value?.bottomButtonData?.nextActionType) {
                NextActionType.ORDER_SUBMIT -> {
                    handlePlaceOrderAction()
                }
                NextActionType.PAYMENT -> {
                    paymentUserModel.postValue(pageData?.userDetails)
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isDineIn()) {
            // Dine-in results always go to paymentHelper first; a RESULT_OK for the listed request
            // codes then reloads the page.
            paymentHelper.onPaymentActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                900, 23436 -> when (resultCode) {
                    Activity.RESULT_OK -> {
                        refreshPage(null)
                    }
                }
            }
        } else {
            when (requestCode) {
                2828 -> when (resultCode) {
                    Activity.RESULT_OK -> refreshPage(null)
                }
            }
        }
    }

    /**
     * False until a page is loaded, because a null pageData never matches.
     */
    private fun isDineIn() = pageData?.orderType == 2
}
