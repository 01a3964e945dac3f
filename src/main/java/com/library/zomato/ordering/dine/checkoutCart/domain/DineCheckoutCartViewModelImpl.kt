/*
 * Runs the dine checkout cart page: it takes taps and results from the page, collects the user's
 * choices as postback params, fetches the cart through fetcher and hands the events, results and
 * errors to repo. Payment is delegated to paymentHelper, and its failure, SDK and blocker streams
 * are hooked into pageModel so that they clear the isProcessing gate. The shared state is
 * postbackParams, guarded by its own lock, together with cartPageData and tipSection.
 * fetchCartPageData writes cartPageData and tipSection, and the tip handlers and onPageVisible
 * read them. Until the first fetch finishes, tip taps do nothing and the progress and processing
 * texts are null or empty.
 */
package com.library.zomato.ordering.dine.checkoutCart.domain

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dine.checkoutcart.presentation.CartActionsView
import app.dine.checkoutcart.presentation.CartApi
import app.dine.checkoutcart.presentation.CartEvent
import app.dine.checkoutcart.presentation.CartPageState
import app.dine.checkoutcart.presentation.CartPageView
import app.dine.checkoutcart.presentation.CartPaymentController
import app.dine.checkoutcart.presentation.ErrorState
import com.library.zomato.ordering.menucart.GenericCartButton
import com.google.gson.JsonObject
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.crystalrevolution.data.BlockerType
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutRefreshTypes
import com.library.zomato.ordering.dine.commons.DineAddTipActionData
import com.library.zomato.ordering.dine.commons.DineRefreshCartActionData
import com.library.zomato.ordering.dine.commons.DineSelectTipActionData
import com.library.zomato.ordering.dine.commons.DineTipSection
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import analytics.SingleLiveEvent
import com.zomato.commons.logging.ZCrashLogger
import core.base.data.json.gson.BaseGsonParser
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

/**
 * fetcher is used only inside fetchCartPageData. repo supplies pageModel and the deeplink query
 * map and receives every event, result and error. Several event streams are exposed straight from
 * paymentHelper rather than created here.
 */
class DineCheckoutCartViewModelImpl constructor(
        private val fetcher: CartApi,
        private val repo: CartPageView,
        private val paymentHelper: CartPaymentController) : ViewModel(), CartActionsView, CoroutineScope {

    /**
     * A MediatorLiveData, so that it can also host sources whose observers only cause side
     * effects. Only repo.pageModel's observer writes values into it, and the sources run only
     * while the page observes pageModel.
     */
    override val pageModel = MediatorLiveData<DineCheckoutCartPageModel?>()
    private val pageHeaderLiveData = MutableLiveData<Pair<ZTextData?, ZTextData?>>()
    override val actionEvents = SingleLiveEvent<ActionItemData>()
    override val popupEvents = SingleLiveEvent<ZDinePopupData>()
    override val alertEvents = SingleLiveEvent<AlertActionData>()
    override val bottomSheetEvents = SingleLiveEvent<ZDineBottomSheetData>()
    override val dismissEvents = SingleLiveEvent<Void?>()
    override val progressEvents = SingleLiveEvent<DineActionProgressData>()
    /**
     * The cast happens at construction, so the helper's object must really be of this type or
     * creating the ViewModel throws ClassCastException.
     */
    override val cartButtonLiveData = paymentHelper.cartButtonLiveData as LiveData<GenericCartButton.GenericCartButtonData?>
    override val activityResultEvents = paymentHelper.activityResultEvents
    override val toastEvents = SingleLiveEvent<String?>()
    override val paymentFailureEvents = SingleLiveEvent<DineCartPaymentFailureUIData>()
    override val errorEvents = paymentHelper.errorMessageEvents as SingleLiveEvent<String?>

    override val titleTextLiveData: LiveData<Pair<ZTextData?, ZTextData?>>
        get() = pageHeaderLiveData

    /**
     * Only refreshCartPage launches are tracked here. refreshPage launches are not tracked, so a
     * full refresh can overlap another refresh.
     */
    private var refreshJob: Job? = null
    private var cartPageData: DineCheckoutCartPageData? = null
    private var tipSection: DineTipSection? = null
    /**
     * While true, handleActionItem, clearPendingActions and onPageVisible return at once. It is
     * set only on onPageVisible's retry path and cleared by the payment failure, SDK and blocker
     * observers or by the progress callback.
     */
    private var isProcessing = false
    private val progressStart = 100

    /**
     * Every launch in this class runs on Dispatchers.Default under viewModelScope's job, so it is
     * cancelled when the ViewModel is cleared.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Keys come from option taps, tips and multi-select users. The UI handlers write it while
     * fetchCartPageData reads it on the IO dispatcher, so every access goes through synchronized.
     */
    private val postbackParams = HashMap<String, String>()
    /**
     * Rebuilt on each fetch. The capacity only sizes it for the deeplink entries plus the fixed
     * extras.
     */
    private val requestParams = HashMap<String, String>((repo.getDeeplinkQueryMap()?.size ?: 0) + 8)

    init {
        pageModel.addSource(repo.pageModel, PageModelObserver(pageModel))
        // The retry and change-method lambdas are attached before the data is posted, so the UI
        // receives them ready to call. Retry shows the processing text and cancels the current
        // payment.
        pageModel.addSource(paymentHelper.paymentFailureEvents, Observer<DineCartPaymentFailureUIData> { failureData ->
            failureData.retryPaymentLambda = {
                val textData = cartPageData?.paymentSdkData?.processingPaymentText ?: ""
                toastEvents.postValue(textData)
                paymentHelper.cancelPayment()
            }
            // isProcessing is cleared two lines below, so by the time the user taps this,
            // clearPendingActions is no longer blocked.
            failureData.changePaymentMethodLambda = { clearPendingActions() }
            paymentFailureEvents.postValue(failureData)
            isProcessing = false
            // The SDK and blocker observers post the same null. The retry and page-visible paths
            // post the processing text instead.
            toastEvents.postValue(null)
        })
        pageModel.addSource(paymentHelper.sdkEvents, Observer<Void> {
            isProcessing = false
            toastEvents.postValue(null)
        })
        pageModel.addSource(paymentHelper.blockerEvents, Observer<BlockerData> {
            isProcessing = false
            toastEvents.postValue(null)
            handleBlocker(it)
        })
        // Runs last in init, after every source is registered.
        paymentHelper.attachScope(this)
    }

    /**
     * Only ALERT and BOTTOM_SHEET produce an event, and a null blocker or any other type does
     * nothing. It is called from the blocker observer and from the IO dispatcher inside the fetch,
     * which is why it uses postValue.
     */
    private fun handleBlocker(blocker: BlockerData?) = when (blocker?.type) {
        BlockerType.ALERT -> blocker?.alert?.let { alertEvents.postValue(it) }
        BlockerType.BOTTOM_SHEET -> blocker?.bottomSheet?.let {
            val data = ZDineBottomSheetData.fromBlockerData(it)
            bottomSheetEvents.postValue(data)
        }
        else -> {
        }
    }

    /**
     * Ignored while a payment retry is in progress.
     */
    override fun clearPendingActions() {
        if (isProcessing) return
        launch {
            paymentHelper.clearPaymentState()
        }
    }

    override fun showPayOptionHeaderAction(actionItemData: ActionItemData,
                                           payOptHeaderData: ZDineCheckoutPayOptHeaderData?) {
        (actionItemData.actionData as? DineRefreshCartActionData)?.let { actionData ->
            actionData.optionKey?.let { key ->
                // Tapping an option again removes it from the postback params
                synchronized(postbackParams) {
                    if (postbackParams.containsKey(key)) {
                        postbackParams.remove(key)
                    } else {
                        // A null value is stored as an empty string, so the key is still present
                        // and the next tap removes it.
                        postbackParams[key] = actionData.postbackParams ?: ""
                    }
                }
            }
        }
        // Runs for every action, whether or not it carried refresh data.
        handleActionItem(actionItemData)
    }

    /**
     * Resets the payment, optionally tells repo which ids changed, then fetches and hands over the
     * loaded state. Unlike refreshPage, it sends no Refresh event.
     */
    fun refreshCartPage(dineCartRefreshActionData: DineRefreshCartActionData?) {
        // A newer refresh supersedes one still in flight
        if (refreshJob?.isActive == true) refreshJob?.cancel(DineCheckoutCartRefreshException)
        // The supersede exception is filtered out, so a cancelled refresh neither logs nor shows
        // the retry error.
        refreshJob = launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable !is DineCheckoutCartRefreshException) {
                ZCrashLogger.e(throwable)
                repo.handleActionError(ErrorState.RetryOnlyError { refreshPage() })
            }
        }) {
            paymentHelper.resetPayment()
            dineCartRefreshActionData?.refreshIdList?.let { repo.handleActionRequest(CartEvent.IdListChanged(it)) }
            repo.handleActionResult(CartPageState.Loaded(fetchCartPageData()))
        }
    }

    override fun onTipSelected(amount: BigDecimal, tipPopupData: TipPopup?, stepperValue: Int) {}

    override fun handleBillItemAction(actionItemData: ActionItemData?,
                                      checkoutItem: ZDineCheckoutBillItemType1Data?) {
        // Only the item's popup data produces an event, and nothing happens when it has none.
        checkoutItem?.popupData?.let {
            popupEvents.postValue(ZDinePopupData.fromCartPopupData(it))
        }
    }

    override fun onAlwaysApplyChanged(isChecked: Boolean) {}

    override fun handleActionItem(actionItem: ActionItemData) {
        if (isProcessing) return
        // The three types below are consumed here, and every other type is forwarded to
        // actionEvents. Refresh data whose refreshType is neither FULL_PAGE nor INDEXED does
        // nothing.
        when (actionItem.actionType) {
            "alert" -> {
                (actionItem.actionData as? AlertActionData)?.let {
                    alertEvents.postValue(it)
                }
                return
            }
            "dine_close_cart" -> {
                dismissEvents.postValue(null)
                return
            }
            "dining_refresh_cart" -> {
                (actionItem.actionData as? DineRefreshCartActionData)?.let { actionData ->
                    if (actionData.refreshType == DineCheckoutRefreshTypes.FULL_PAGE) refreshPage()
                    else if (actionData.refreshType == DineCheckoutRefreshTypes.INDEXED) refreshCartPage(actionData)
                }
                return
            }
            else -> actionEvents.postValue(actionItem)
        }
    }

    override fun handleBillItemSecondaryAction(actionItemData: ActionItemData?,
                                               checkoutItem: ZDineCheckoutBillItemType1Data?) {
        (actionItemData?.actionData as? DineRefreshCartActionData)?.let {
            val key = it.optionKey
            if (key != null) {
                // Unlike the pay-option header, this always overwrites the value and never toggles
                // it off.
                synchronized(postbackParams) { postbackParams[key] = it.postbackParams ?: "" }
            }
        }
        actionItemData?.let { handleActionItem(it) }
    }

    override fun handleSubOrderHeaderExpansion(headerData: ZDineMenuSubOrderHeaderData?,
                                               position: Int, isExpanded: Boolean) {
        headerData?.let { repo.handleActionRequest(CartEvent.SubOrderHeaderChanged(it, position, isExpanded)) }
    }

    override fun handleUserItemAction(actionItemData: ActionItemData, item: ZDineUserItem?,
                                      checkoutItem: ZDineCheckoutPayOptHeaderData?) {
        (actionItemData.actionData as? DineRefreshCartActionData)?.let {
            val key = checkoutItem?.multiSelectKey
            if (key != null) {
                // Selection state per user id: "1" selected, "0" not selected
                val selectedUserJson = JsonObject()
                // Users without an id are skipped. For example, ids "a" (selected) and "b" (not
                // selected) give {"a":"1","b":"0"}, stored as JSON text under multiSelectKey.
                checkoutItem?.userItems?.forEach { userItem ->
                    userItem.id?.let {
                        selectedUserJson.addProperty(it, (if (userItem.isSelected) "1" else "0"))
                    }
                }
                val extractedNoteMapStr = BaseGsonParser.getGson().toJson(selectedUserJson)
                synchronized(postbackParams) { postbackParams[key] = extractedNoteMapStr }
            }
        }
        handleActionItem(actionItemData)
    }

    /**
     * Any failure, including the payment SDK exception thrown at the end of the fetch, shows a
     * retry error whose action calls this method again.
     */
    override fun refreshPage() {
        launch(CoroutineExceptionHandler { _, throwable ->
            ZCrashLogger.e(throwable)
            repo.handleActionError(ErrorState.RetryOnlyError { refreshPage() })
        }) {
            repo.handleActionRequest(CartEvent.Refresh)
            repo.handleActionResult(CartPageState.Loaded(fetchCartPageData()))
        }
    }

    override fun onTipPillClicked(pillText: String, stepperValue: Int) {
        tipSection?.let { section ->
            val config = section.tipConfig
            // stepperValue indexes the pill list. When it is out of range no tip is changed, but
            // the common refresh below still runs.
            val clickAction = section.items?.getOrNull(stepperValue)?.tipClickAction
            clickAction?.actionData?.also {
                when (it) {
                    is DineAddTipActionData -> {
                        // Tips accumulate. For example, a current 20.0 plus an added 10.0 gives
                        // 30.0, which is stored as "30.0" under the tip param key.
                        if (config != null) config.currentTipAmount = (config.currentTipAmount ?: 0.0) + (it.amount ?: 0.0)
                        synchronized(postbackParams) { postbackParams[config?.tipParamKey ?: ""] = config?.currentTipAmount.toString() }
                        repo.handleActionRequest(CartEvent.TipConfigChanged(config))
                    }
                    is DineSelectTipActionData -> {
                        synchronized(postbackParams) { postbackParams[config?.tipParamKey ?: ""] = it.postbackParams.toString() }
                        repo.handleActionRequest(CartEvent.StatusChanged(stepperValue, it.title))
                    }
                }
            }

            // Refreshes after every pill tap. If the common action is not refresh data,
            // refreshCartPage gets null and skips the id-list event.
            section.commonTipItemTapClickAction?.actionData.let {
                refreshCartPage(it as? DineRefreshCartActionData)
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper processes the result first. A RESULT_OK for either of the two request codes
        // then refreshes the cart, cancelling any refresh still in flight.
        launch {
            paymentHelper.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 900 || requestCode == 23436) {
                if (resultCode == Activity.RESULT_OK) refreshCartPage(null)
            }
        }
    }

    override fun onResetClicked() {
        tipSection?.let { section ->
            val config = section.tipConfig
            // Resetting stores "0.0" as the tip param, and the Loading state is shown before the
            // refresh starts.
            config?.currentTipAmount = 0.0
            synchronized(postbackParams) { postbackParams[config?.tipParamKey ?: ""] = config?.currentTipAmount.toString() }
            repo.handleActionRequest(CartEvent.Loading)
            section.commonTipItemTapClickAction?.actionData.let {
                refreshCartPage(it as? DineRefreshCartActionData)
            }
        }
    }

    override fun showAlertDialog(actionType: String, actionData: AlertActionData) {
        // Other action types are ignored. Button actions go through handleActionItem, so the
        // isProcessing gate applies to them.
        when (actionType) {
            "action_pos_button_tap" -> {
                actionData.postivedialogActionItem?.clickActionItemData?.let {
                    handleActionItem(it)
                }
            }
            "action_neg_button_tap" -> {
                actionData.negativedialogActionItem?.clickActionItemData?.let {
                    handleActionItem(it)
                }
            }
        }
    }

    override fun onPageVisible() {
        if (isProcessing) return
        // When a retry is possible, the progress UI gets two callbacks: one shows the processing
        // text and resumes payment through the helper, and the other only clears isProcessing.
        if (paymentHelper.canRetryPayment()) {
            val titleData = ZTextData.create(25, cartPageData?.placingOrderUIData?.title)
            val dineActionProgressData = DineActionProgressData(progressStart, 0, 3000L, titleData,
                    cartPageData?.placingOrderUIData?.button,
                    ColorData("green", "300"), ColorData("teal", "400"),
                    {
                        val textData = cartPageData?.paymentSdkData?.processingPaymentText ?: ""
                        toastEvents.postValue(textData)
                        paymentHelper.onPageVisible()
                    },
                    { isProcessing = false })
            // Set before posting, so taps during the progress animation are already blocked.
            isProcessing = true
            progressEvents.postValue(dineActionProgressData)
        } else {
            // The processing text is shown only when a payment is already under way. The helper is
            // notified either way.
            if (paymentHelper.isPaymentInProgress()) {
                val textData = cartPageData?.paymentSdkData?.processingPaymentText ?: ""
                toastEvents.postValue(textData)
            }
            paymentHelper.onPageVisible()
        }
    }

    suspend fun fetchCartPageData(): DineCheckoutCartPageData {
        var pageData = DineCheckoutCartPageData()
        withContext(Dispatchers.IO) {
            // A copy is taken so that the cleanup after the response compares against exactly what
            // was sent.
            val sentParams = synchronized(postbackParams) { HashMap(postbackParams) }
            val params = synchronized(requestParams) {
                requestParams.clear()
                requestParams.putAll(repo.getDeeplinkQueryMap() ?: emptyMap())
                // A null instrument or config turns into the text "null" through toString, so
                // these keys are always present.
                requestParams["payment_method_id"] = paymentHelper.paymentInstrument?.paymentMethodId.toString()
                requestParams["payment_method_type"] = paymentHelper.paymentInstrument?.paymentMethodType.toString()
                requestParams["current_config"] = cartPageData?.currentConfig.toString()
                // The postback params go in last and override any deeplink or fixed key with the
                // same name.
                requestParams.putAll(sentParams)
                HashMap(requestParams)
            }
            pageData = fetcher.fetchCheckoutCart(params)
            cartPageData = pageData
            // Only the first DineTipSection in the item list is kept. The tip handlers read it
            // until the next fetch replaces it.
            tipSection = pageData.cartItemsList?.filterIsInstance(DineTipSection::class.java)?.firstOrNull()
            // Postback params are one-shot: the sent ones are cleared once a response arrives, so a
            // selection is sent with exactly one request. If the fetch throws before this point,
            // they stay and are sent with the next fetch.
            synchronized(postbackParams) {
                // A key is removed only if its value is unchanged. For example, if "k"="v" was
                // sent and a tap set "k"="w" during the request, "w" stays and goes with the next
                // fetch.
                sentParams.forEach { (key, value) -> if (postbackParams[key] == value) postbackParams.remove(key) }
            }
            val blocker = pageData.blockerData
            handleBlocker(blocker)
            val headerData = ZTextData.create(21, pageData.pageHeader?.pageTitle,
                    textColorIntRes = R.color.sushi_grey_400)
            val subTitleData = ZTextData.create(25, pageData.pageHeader?.pageSubtitle)
            pageHeaderLiveData.postValue(Pair(headerData, subTitleData))
            // The exception leaves withContext after cartPageData, the blocker and the header have
            // already been updated. It reaches the launching handler, which shows the retry error,
            // and the page data is not handed to repo.
            if (!paymentHelper.handlePaymentSdkData(pageData.paymentSdkData) && blocker == null) throw Exception("Payment sdk setup failed")
        }
        return pageData
    }

    private class PageModelObserver internal constructor(
            private val target: MediatorLiveData<DineCheckoutCartPageModel?>) : Observer<DineCheckoutCartPageModel?> {
        override fun onChanged(model: DineCheckoutCartPageModel?) {
            // postValue delivers the model on the main thread later. Several models posted before
            // delivery collapse into the last one.
            target.postValue(model)
        }
    }
}
