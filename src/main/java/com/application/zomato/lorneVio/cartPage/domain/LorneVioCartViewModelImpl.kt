/*
 * Drives a bill-payment cart page. It turns the repository's cart-page loads into a snippet list,
 * overlay state, promo state and a payment helper, and recalculates the bill when the user types
 * an amount, picks a tip or toggles credits. A successful load goes through doStuffOnSuccess,
 * which stores cartPageData, creates the payment helper once, and rebuilds rvDataList through
 * pageCurator. Each user edit goes through userInputCurator, which returns the final amount, its
 * text and list operations for rvOperationsLiveData. The bill, tip, credits and promo fields are
 * shared state that getPostbackParams reads for every cart refresh, promo screen and payment
 * request. contextReference must be set before the first successful load, or no helper is built
 * and no location is requested.
 */
package com.application.zomato.lorneVio.cartPage.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.R
import app.restaurant.help.cards.ZPayData
import payment.cart.ZomatoPayCartHelper
import com.application.zomato.lorneVio.LorneVioTrackingHelper
import com.application.zomato.lorneVio.cartPage.data.PaymentFailure
import payment.cart.data.ZomatoPayBreakupItem
import payment.cart.data.ZomatoPayCartParams
import payment.cart.data.model.CartPaymentSummary
import app.consumer.feature.payment.cart.data.PayCartViewModelContract
import cart.pay.data.model.LorneVioFeedbackResponse
import cart.pay.data.model.PromoCodeItemData
import cart.pay.data.model.SecondaryTitleSectionData
import cart.pay.data.model.UserDetailsData
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import cart.pay.data.model.LorneVioCartRequestParams
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioSavings
import cart.pay.data.model.LorneVioTipItem
import com.application.zomato.lorneVio.cartPage.domain.payment.LorneVioCartNewSdkPaymentHelper
import app.cart.payment.impl.PaymentCartPresenter
import app.cart.payment.impl.LorneVioCartPaymentApi
import app.lornevio.cart.billing.CartAmountInputFilter
import app.lornevio.cart.billing.CartBillCalculator
import app.lornevio.cart.billing.CartRvBuilder
import app.cart.payment.impl.LorneVioCartViewContract
import app.cart.payment.impl.LorneVioPaymentSheetContract
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import app.location.LocationController
import app.location.LocationChangeObserver
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import app.network.util.NetworkUtils
import com.zomato.ui.android.overlay.CyraVioData
import app.callbacks3.ClickListener
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.HashMap

/**
 * View model for the Zomato Pay cart page.
 */
class LorneVioCartViewModelImpl(
    val repository: PayCartViewModelContract,
    private val pageCurator: CartRvBuilder,
    private val userInputCurator: CartBillCalculator
) : ViewModel(), LorneVioCartView, LorneVioCartViewContract, LorneVioCartPaymentApi, LocationChangeObserver {

    /**
     * One instance, changed in place and posted again after each change. setupNcvOverlay sets
     * overlayType to 1, and a load that shows the list sets it to 0. updateCartButton and
     * isProceedEnabled both read overlayType.
     */
    internal val overlayData = CyraVioData()
    /**
     * Set once the location observer has been registered, so later page loads do not register it
     * again.
     */
    private var zPayActivated = false
    /**
     * Shared by doStuffOnSuccess (loadDialogData) and onLocationChanged (loadCartPage). Each of
     * them cancels the job that is running before it launches its own.
     */
    private var dialogDataJob: Job? = null
    /**
     * Built in doStuffOnSuccess only while it is null and a context is available. Until then,
     * every paymentHelper?. call here does nothing.
     */
    var paymentHelper: LorneVioPaymentSheetContract? = null
    /**
     * Replaced on each successful load. Most getters fall back to a resource string or an empty
     * value while it is null.
     */
    var cartPageData: LorneVioCartPageData? = null
    /**
     * The raw typed text. It is kept for tracking and is fed back into updateBillItem after a
     * reload.
     */
    private var billAmountInput: String? = null
    /**
     * The parsed bill. It is zero when the text is empty or not a number, and a zero bill leaves
     * voucher_code out of the postback and blocks the promo screen.
     */
    private var billAmount: BigDecimal = BigDecimal.ZERO
    private var tipAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Int.MIN_VALUE marks an absolute tip. Any other value is an index into the tip snippet's
     * percentage list.
     */
    private var tipIndex = Int.MIN_VALUE
    private var zCreditApplied = false
    /**
     * Null while credits are not applied; otherwise it holds the value that applyBalance returned.
     */
    private var zCreditAmount: BigDecimal? = null
    /**
     * Set only from calculator results; formattedFinalAmount holds its display text.
     */
    private var finalAmount: BigDecimal = BigDecimal.ZERO
    private var formattedFinalAmount: String = ""
    /**
     * The last payment SDK result. getOrderId and getOrderTag read it, and both give "" before any
     * result arrives.
     */
    private var oldSdkPaymentResponse: LorneVioOldSdkMakePaymentResponse? = null
    /**
     * The same list instance is passed to every calculator and builder call. doStuffOnSuccess
     * clears and refills it, and getPostbackParams reads the bill values from it.
     */
    private var rvDataList: MutableList<UniversalRvData> = mutableListOf()
    /**
     * Set by dismissDialog. The next refreshCart consumes it and tracks one changed-payment-method
     * event.
     */
    private var paymentMethodChanged = false
    /**
     * Held weakly so this view model does not keep the screen alive.
     */
    var contextReference: WeakReference<Context>? = null
    internal var overlayDismissed = false
    /**
     * Keeps the first-time-visit dialog to one post per view model.
     */
    private var firstTimeVisitShown = false
    private var promoData: PromoCodeItemData? = null
    private var genericCartButtonData: GenericCartButton.GenericCartButtonData? = null
    /**
     * A code picked on the promo screen that no page load has confirmed yet. appliedPromoCode
     * holds the voucher the last load reported.
     */
    private var pendingPromoCode: String? = null
    private var appliedPromoCode: String? = null
    /**
     * The state of the loaded promo item. The values "applied" and "error" make tip, credit and
     * amount changes refresh the cart so the promo is evaluated again.
     */
    private var promoStatus: String? = null
    private var startTypingTracked = false

    /**
     * Combines page loads and payment SDK results into the overlay stream.
     */
    val overlayLiveData = MediatorLiveData<CyraVioData>().apply {
        addSource(repository.getCartPageData()) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // doStuffOnSuccess suspends, so it runs in viewModelScope and posts the overlay
                // itself.
                viewModelScope.launch {
                    doStuffOnSuccess(resource.data)
                }
            } else {
                // Every status other than SUCCESS, loading included, shows the overlay; its
                // refresh button reloads the page.
                setupNcvOverlay()
                value = overlayData
            }
        }
        // The result is stored first so getOrderId reads it, then it goes to the helper, and the
        // loader is hidden last.
        addSource(repository.getPaymentSdkResult()) { resource ->
            oldSdkPaymentResponse = resource.data
            paymentHelper?.onResult(resource)
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // "failed" and "success" both hide the processing dialog, while "pending" and
                    // any other value leave it up.
                    when (resource.data?.status) {
                        "failed" -> dialogLiveData.postValue(Pair(false, null))
                        "success" -> dialogLiveData.postValue(Pair(false, null))
                        "pending" -> {}
                    }
                }
                // A failed SDK call also hides the dialog.
                Resource.Status.ERROR -> {
                    dialogLiveData.postValue(Pair(false, null))
                }
                else -> {}
            }
        }
    }
    /**
     * Passes the repository's loading flag through unchanged.
     */
    val loadingLiveData: LiveData<Boolean> = repository.isLoading()
    /**
     * The first value shows or hides the processing dialog, and the second is the text shown with
     * it. buttonProgressLiveData maps the first value.
     */
    val dialogLiveData = MutableLiveData<Pair<Boolean, ZTextData?>>()
    val paymentConfirmDialogEvent = SingleLiveEvent<AlertActionData>()
    /**
     * A second observer of the same page source, separate from the cartPageData field. It gives
     * null for any non-success status.
     */
    val cartPageLiveData: LiveData<LorneVioCartPageData?> = Transformations.map(repository.getCartPageData()) { resource ->
        when (resource.status) {
            Resource.Status.SUCCESS -> resource.data
            else -> null
        }
    }
    /**
     * Carries the whole rebuilt list; rvOperationsLiveData carries the item changes that the
     * calculator returns after edits.
     */
    val rvListLiveData = MutableLiveData<List<UniversalRvData>>()
    val rvOperationsLiveData = MutableLiveData<List<LorneVioCartRvOperation>>()
    val cartButtonLiveData = MutableLiveData<NewCartButton.CartButtonData?>()
    val genericCartButtonLiveData = MutableLiveData<GenericCartButton.GenericCartButtonData?>()
    /**
     * Posts an empty string when the status response has no deeplink.
     */
    val deeplinkEvent = SingleLiveEvent<String>()
    val paymentFailureLiveData = MutableLiveData<PaymentFailure?>()
    val toastEvent = SingleLiveEvent<String?>()
    val resultEvent = SingleLiveEvent<ZomatoPayBreakupItem?>()
    val startActivityEvent = SingleLiveEvent<Pair<Intent, Int>>()
    val showLoaderEvent = SingleLiveEvent<Int>()
    val cancelDialogEvent = SingleLiveEvent<CancelDialogData>()
    /**
     * Carries the page's payment data and the message shown when the page cannot be paid.
     */
    val zPayDialogEvent = SingleLiveEvent<Pair<ZPayData?, String>>()
    val firstTimeVisitEvent = SingleLiveEvent<LorneVioFeedbackResponse>()

    /**
     * Returns a new filter on each call, built from the given format and maximum length.
     */
    override fun getInputFilter(maxLength: Int, decimalFormat: DecimalFormat): InputFilter = CartAmountInputFilter(decimalFormat, maxLength)

    override fun refreshCartButton(data: NewCartButton.CartButtonData?) {
        cartButtonLiveData.postValue(data)
    }

    /**
     * The data is always saved so doStuffOnSuccess can post it once the list is shown. It is
     * posted now only while the overlay type is 0.
     */
    override fun updateCartButton(data: GenericCartButton.GenericCartButtonData?) {
        genericCartButtonData = data
        if (overlayData.overlayType == 0) {
            genericCartButtonLiveData.postValue(data)
        }
    }

    /**
     * Only changes overlayData; every caller posts it afterwards. ncvType depends on connectivity
     * at the moment of the call.
     */
    fun setupNcvOverlay() {
        overlayData.overlayType = 1
        overlayData.sizeType = 1
        overlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
        overlayData.ncvRefreshClickListener = object : ClickListener {
            override fun onClick(view: View) {
                // The reload result comes back through the getCartPageData source of
                // overlayLiveData.
                repository.loadCartPage()
            }
        }
    }

    /**
     * Times one status request and tracks how long it took, together with the poll count the
     * repository returns with it.
     */
    override suspend fun fetchPaymentStatus(orderId: String?): Resource<LorneVioPaymentStatusResponse> {
        val startTime = System.currentTimeMillis()
        val pair = repository.requestPaymentStatus(orderId)
        val endTime = System.currentTimeMillis()
        // The repository returns the resource paired with its current poll count.
        val (resource, currentPollCount) = pair
        LorneVioTrackingHelper.trackCartPollingFinished(
            tipAmount.toPlainString(),
            orderId.orEmpty(),
            billAmountInput.orEmpty(),
            formattedFinalAmount,
            endTime - startTime,
            currentPollCount.toInt(),
            resource.status.name,
            getSdkVersion(),
            cartPageData?.trackingDataList
        )
        return resource
    }

    /**
     * The postback is built with isMake true, so a voucher is sent only while promoStatus is
     * "applied".
     */
    override suspend fun placeOrder(paymentData: String?): Resource<LorneVioPlaceOrderResponse> {
        val postback = getPostbackParams(true)
        return repository.placeOrder(paymentData, postback)
    }

    /**
     * The page's footer text wins; the resource string is used only when the page gives none.
     */
    override fun getPaymentConfirmationText(): String {
        return cartPageData?.paymentStrings?.totalPriceFooter
            ?: ResourceUtils.getString(R.string.zomato_pay_price_footer)
    }

    override fun getPaymentStrings(): String {
        return cartPageData?.paymentStrings?.placeOrder
            ?: ResourceUtils.getString(R.string.zomato_pay_purchase_text)
    }

    override fun setToast(text: String?) {
        toastEvent.postValue(text)
    }

    override fun getRequestId(): String {
        return formattedFinalAmount
    }

    /**
     * A null intent is dropped without posting anything.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.let { startActivityEvent.postValue(Pair(it, requestCode)) }
    }

    override fun getOrderId(): String {
        return oldSdkPaymentResponse?.payOrderID ?: ""
    }

    override fun getOrderTag(): String {
        return oldSdkPaymentResponse?.trackID ?: ""
    }

    /**
     * Returns the typed bill, while getFinalAmount returns the calculator's payable amount.
     */
    override fun getTotalAmount(): BigDecimal {
        return billAmount
    }

    override fun getFinalAmount(): BigDecimal {
        return finalAmount
    }

    /** The credits are the wallet: it is on while they are applied to the bill. */
    override fun isWalletEnabled(): Boolean = zCreditApplied

    /** The credits balance of the page's credits card; null without one. */
    override fun getWalletBalance(): BigDecimal? = getZCreditItem()?.config?.balance?.let { BigDecimal(it.toString()) }

    /** The user's contact details that the payment step checks (phone and its verification). */
    override fun getCartPaymentSummary(): CartPaymentSummary? = cartPageData?.userDetails?.let {
        // The values are passed in this order: ISD code, verification flag, phone, user name and
        // country id.
        CartPaymentSummary(it.countryIsdCode, it.isPhoneVerified, it.phone, it.userName, it.countryId)
    }

    override fun showLoader() {
        // Posts the same processing-dialog pair that updateParams and showErrorMessage post.
        dialogLiveData.postValue(Pair(true, ZTextData.create(25, cartPageData?.extraData?.loaderText)))
    }

    override fun hideProgress() {
        dialogLiveData.postValue(Pair(false, null))
    }

    /**
     * Hides the dialog before showing the message as a toast.
     */
    override fun showPaymentError(msg: String?) {
        dialogLiveData.postValue(Pair(false, null))
        toastEvent.postValue(msg)
    }

    /** The failure dialog of the payment: retry pays again; a null state hides the panel. */
    override fun setPaymentState(paymentState: ZomatoPayCartParams?) {
        // A null state posts null. A non-null state becomes a failure whose retry action calls
        // retryPayment.
        paymentFailureLiveData.postValue(paymentState?.let {
            PaymentFailure(it.title, it.message, it.retryText, it.tryAnotherMethodText, retryAction = { retryPayment() })
        })
    }

    override fun onPaymentState(item: ZomatoPayBreakupItem?) {
        onPaymentResult(item)
    }

    override fun updateCartButton(data: NewCartButton.CartButtonData?) {
        refreshCartButton(data)
    }

    /**
     * Collects the bill items, tip, z-credits, payable amount and promo code
     * into the postback params sent with cart and payment calls.
     */
    fun getPostbackParams(isMake: Boolean): HashMap<String, String> {
        // Helper params go in first, and values taken from the bill then overwrite any matching
        // keys. For example, a "grand_total" row with amountValue 120 and roundAmount 0.4 adds
        // grand_total=120 and round_off_amount=-0.4.
        val result = HashMap<String, String>()
        paymentHelper?.buildParams(finalAmount, isMake)?.let {
            result.putAll(it)
        }
        val params = HashMap<String, String>()
        // Only bill rows, image-text rows and the tip row add params; every other snippet type is
        // skipped.
        rvDataList.forEach { item ->
            when (item) {
                is LorneVioBillItemData -> {
                    item.billItemType?.let {
                        params[item.billItemType] = item.amountValue.toString()
                        if (it == "grand_total") {
                            (item.roundAmount ?: BigDecimal.ZERO).let {
                                // The rounding sign is inverted, and the value passes through
                                // Float before it becomes text.
                                params["round_off_amount"] = (it.toFloat() * -1).toString()
                            }
                        }
                    }
                }
                is V2ImageTextSnippetDataType15 -> {
                    item.id?.let {
                        // The "zcredits" row reports zCreditAmount, or "" when credits are off.
                        // Other rows report their own amount, or 0 when they have none.
                        val amount = if (it == "zcredits") {
                            zCreditAmount?.toString() ?: ""
                        } else {
                            (item.amount ?: BigDecimal.ZERO).toString()
                        }
                        params[it] = amount
                    }
                }
                is CartTipData -> {
                    // The key comes from the tip item's config code. The value is the current
                    // tipAmount, not the amount held in the list.
                    val tipItem = item.parentNetworkData as? LorneVioTipItem
                    tipItem?.config?.code?.let {
                        params[it] = tipAmount.toString()
                    }
                }
            }
        }
        // Added after the snippets, so this key always carries finalAmount.
        params["amount_to_be_paid"] = finalAmount.toString()
        result.putAll(params)
        // Non-make calls always consider a voucher, while make calls do so only once the promo is
        // "applied". A pending code is preferred over the applied one.
        if (!isMake || (isMake && promoStatus == "applied")) {
            (pendingPromoCode ?: appliedPromoCode)?.let {
                val promoCode = it.takeIf { it.isNotEmpty() }
                promoCode?.let { code ->
                    if (billAmount.signum() != 0) {
                        pendingPromoCode = code
                        result["voucher_code"] = code
                    }
                }
            }
        }
        return result
    }

    override fun isPaymentInProgress(): Boolean {
        return zCreditApplied
    }

    /**
     * Tracks the retry, then asks the helper to update its payment params.
     */
    override fun retryPayment() {
        LorneVioTrackingHelper.trackCartRetryPayAttempt(
            tipAmount.toString(),
            paymentHelper?.getSource().orEmpty(),
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            getSdkVersion(),
            cartPageData?.trackingDataList
        )
        paymentHelper?.updatePaymentParams()
    }

    override fun getPageSource(): String {
        return promoStatus ?: ""
    }

    /**
     * Posts the deeplink first (empty when missing), then tracks the payment as a success.
     */
    override fun onPaymentStatus(response: LorneVioPaymentStatusResponse?) {
        deeplinkEvent.postValue(response?.deeplink ?: "")
        LorneVioTrackingHelper.trackCartPaySuccess(
            tipAmount.toString(),
            (response?.orderID) ?: "",
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            getSdkVersion(),
            cartPageData?.trackingDataList,
            appliedPromoCode,
            promoStatus,
            cartPageData?.cleverTapTrackingDataList
        )
    }

    /**
     * Shows the failure, hides the processing dialog, then tracks it with the order id of the last
     * SDK result.
     */
    override fun onPaymentFailed(paymentFailure: PaymentFailure?) {
        paymentFailureLiveData.postValue(paymentFailure)
        dialogLiveData.postValue(Pair(false, null))
        LorneVioTrackingHelper.trackCartPayFailure(
            tipAmount.toString(),
            getOrderId(),
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            getSdkVersion(),
            cartPageData?.trackingDataList,
            appliedPromoCode,
            promoStatus,
            cartPageData?.cleverTapTrackingDataList
        )
    }

    /**
     * Hides the dialog, then hands the breakup item to the screen as a one-time event.
     */
    override fun onPaymentResult(result: ZomatoPayBreakupItem?) {
        dialogLiveData.postValue(Pair(false, null))
        resultEvent.postValue(result)
    }

    /**
     * Returns the repository's retry count. It is also used as the cart count and as the promo
     * bundle's PROMO_INIT_RES_ID.
     */
    override fun getResId(): Int {
        return repository.getRetryCountFromApi()
    }

    /**
     * Only raises the flag; the tracking happens on the next refreshCart.
     */
    override fun dismissDialog() {
        paymentMethodChanged = true
    }

    /**
     * The removed code is tracked from promoData before both codes are cleared, so the refresh
     * that follows sends no voucher_code.
     */
    override fun removePromo() {
        LorneVioTrackingHelper.trackCartPromoRemoved(
            tipAmount.toString(),
            paymentHelper?.getSource().orEmpty(),
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            promoData?.config?.voucherCode.orEmpty(),
            getSdkVersion(),
            cartPageData?.trackingDataList
        )
        appliedPromoCode = null
        pendingPromoCode = null
        refreshCart()
    }

    /**
     * Sends the same request as refreshCart, without the changed-method tracking or the button
     * refresh.
     */
    override fun updateCart() {
        val params = getPostbackParams(false)
        repository.getPaymentHeaderCartPageData(params)
    }

    /**
     * The processing dialog goes up before the payment request starts.
     */
    override fun updateParams(params: HashMap<String, String?>) {
        dialogLiveData.postValue(
            Pair(
                true,
                ZTextData.create(25, cartPageData?.extraData?.loaderText)
            )
        )
        // Built with isMake true, so the voucher follows the make-call rule.
        val postback = getPostbackParams(true)
        // A param without a value is left out of the payment request.
        val paymentParams = HashMap<String, String>()
        params.forEach { (key, value) -> value?.let { paymentParams[key] = it } }
        repository.initiatePayment(paymentParams, postback)
    }

    /**
     * Changed-method tracking fires at most once for each dismissDialog call.
     */
    override fun refreshCart() {
        if (paymentMethodChanged) {
            paymentMethodChanged = false
            LorneVioTrackingHelper.trackCartChangedPaymentMethod(
                tipAmount.toString(),
                paymentHelper?.getSource().orEmpty(),
                billAmount.toPlainString(),
                finalAmount.toPlainString(),
                getSdkVersion(),
                cartPageData?.trackingDataList
            )
        }
        // The helper's button refreshes before the new page data is asked for.
        val params = getPostbackParams(false)
        paymentHelper?.refreshCartButton()
        repository.getPaymentHeaderCartPageData(params)
    }

    override fun onPlaceOrderClicked(view: View) {
        showCancelOrPlaceOrder(view)
    }

    /**
     * Taps are ignored while the helper's sheet is visible. For the two place-order action types,
     * the attempt is tracked and the page's confirmation dialog is shown when it has one;
     * otherwise, and for every other type, the flow goes straight to showCancelOrPlaceOrder.
     */
    override fun onViewClicked(v: View) {
        if (paymentHelper?.isVisible() == true) {
            return
        }
        if (paymentHelper?.getNextActionType() == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
            || paymentHelper?.getNextActionType() == NextActionType.PLACE_ORDER
        ) {
            LorneVioTrackingHelper.trackCartPayAttempt(
                tipAmount.toString(),
                paymentHelper?.getSource().orEmpty(),
                billAmount.toPlainString(),
                finalAmount.toPlainString(),
                getSdkVersion(),
                cartPageData?.trackingDataList,
                appliedPromoCode,
                promoStatus,
                cartPageData?.cleverTapTrackingDataList
            )
            // When a confirmation dialog exists, it replaces the direct call and the method
            // returns here.
            cartPageData?.paymentConfirmPaymentDialogData?.let {
                paymentConfirmDialogEvent.postValue(it)
                return
            }
            showCancelOrPlaceOrder(v)
            return
        } else {
            showCancelOrPlaceOrder(v)
            return
        }
    }

    /**
     * Maps the choice to the action type the page gives for it, using "" when that type is
     * missing.
     */
    override fun showFirstTimeVisit(
        firstTimeVisitAction: LorneVioFirstTimeVisitAction,
        firstTimeVisit: LorneVioFeedbackResponse
    ) {
        when (firstTimeVisitAction) {
            LorneVioFirstTimeVisitAction.YES -> {
                firstTimeVisit.action?.postivedialogActionItem?.type
                    ?: ""
            }
            LorneVioFirstTimeVisitAction.NO -> {
                firstTimeVisit.action?.negativedialogActionItem?.type
                    ?: ""
            }
            LorneVioFirstTimeVisitAction.DISMISSED -> {
                firstTimeVisit.action?.dismissedActionType
                    ?: ""
            }
        }.let {
            // The state goes to the repository on every choice. Only YES and NO show the
            // postBackParams text as a toast.
            repository.sendFirstTimeVisitDialogState(it)
            if (firstTimeVisitAction != LorneVioFirstTimeVisitAction.DISMISSED) {
                toastEvent.postValue(cartPageData?.firstTimeVisitData?.postBackParams)
            }
        }
    }

    /**
     * Updates the total bill amount and re-calculates all other related items
     *
     * @param amount : The new total bill amount
     * @param item   : The edited bill item; not used
     */
    override fun updateBillItem(amount: String?, item: LorneVioBillItemData?) {
        // For example, "12.5" gives 12.5, while null or "abc" gives 0; the raw text is kept
        // unchanged.
        val billAmount = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        billAmountInput = amount
        // The local name shadows the field, so the field is written through the qualified this.
        this@LorneVioCartViewModelImpl.billAmount = billAmount
        // Recomputed before the calculation so a percentage tip follows the bill; with 10%
        // selected, a bill of 200 gives a tip of 20.
        tipAmount = computeTipAmount()

        // recalculate with new bill amount
        with(userInputCurator.buildFinalBillWithWallet(
            cartPageData, this@LorneVioCartViewModelImpl.billAmount, tipAmount, tipIndex, rvDataList, cartExtraData
        )) {
            this@LorneVioCartViewModelImpl.finalAmount = finalAmount
            formattedFinalAmount = finalAmountText
            // Credits are applied again against the new bill; when they are off, the amount is
            // cleared to null.
            if (zCreditApplied) {
                userInputCurator.applyBalance(getZCreditItem()?.config, this@LorneVioCartViewModelImpl.billAmount, rvDataList, true)
            } else {
                null
            }.let {
                zCreditAmount = it
            }

            paymentHelper?.refreshCartButton()

            // A zero bill with a promo in "error" or "applied" drops both codes and reloads the
            // page. Returning here skips posting the list operations.
            if (this@LorneVioCartViewModelImpl.billAmount.signum() == 0
                && (promoStatus == "error" || promoStatus == "applied")) {
                appliedPromoCode = null
                pendingPromoCode = null
                refreshCart()
                return
            }
            // A pending code that the last load did not confirm makes the page reload so the code
            // gets evaluated, unless the state is "apply".
            if (pendingPromoCode != null && appliedPromoCode != pendingPromoCode && promoStatus != "apply") {
                refreshCart()
                return
            }
            // Reached only when no reload is needed: the pending code is cleared and the
            // calculator's list operations are posted.
            pendingPromoCode = null
            rvOperationsLiveData.postValue(rvOperations)
            // The start-typing event is tracked once per view model.
            if (startTypingTracked.not()) {
                startTypingTracked = true
                LorneVioTrackingHelper.trackCartCapsuleStartTyping(this@LorneVioCartViewModelImpl.billAmount.toPlainString(),finalAmount.toPlainString(), getSdkVersion(), cartPageData?.trackingDataList)
            }
        }
    }

    /**
     * Since tip can be an absolute amount or percentage, this function is used
     * for calculating tip amount when percentage tip is selected.
     *
     * @return calculated tip amount
     */
    fun computeTipAmount(): BigDecimal {
        // An absolute tip keeps its stored amount.
        if (tipIndex == Int.MIN_VALUE) {
            return tipAmount
        }
        // Without a tip snippet, or with an index past the end of its list, the stored tipAmount
        // is kept.
        val tipData = rvDataList.firstOrNull { it is CartTipData } as? CartTipData
        tipData?.tipAmounts?.getOrNull(tipIndex)?.let {
            // The percentage goes through text to avoid double-precision noise. For example, with
            // 10 and a bill of 250, the factor is 0.1 and the product is 25.0.
            val tipPercentage = BigDecimal((it / 100.0).toString())
            return r0.q3(billAmount.multiply(tipPercentage), 2)
        }
        return tipAmount
    }

    override fun isSdkEnabled(): Boolean {
        return repository.getIsPayMentSdkEnabled()
    }

    override fun onCapsuleFocusLoss() {
        LorneVioTrackingHelper.trackCartCapsuleFocusLoss(billAmount.toPlainString(),finalAmount.toPlainString(), getSdkVersion(), cartPageData?.trackingDataList)
    }

    /**
     * Posts the loader event and the processing dialog with the page's loader text.
     */
    override fun showErrorMessage() {
        showLoaderEvent.postValue(1)
        ZTextData.create(25, cartPageData?.extraData?.loaderText).let {
            dialogLiveData.postValue(Pair(true, it))
        }
    }

    /**
     * Shows the message as a toast, then sets up and posts the overlay with its refresh action.
     */
    override fun showError(message: String?) {
        showLoaderEvent.postValue(1)
        toastEvent.postValue(message)
        setupNcvOverlay()
        overlayLiveData.postValue(overlayData)
    }

    override fun finishPayment() {
        dialogLiveData.postValue(Pair(false, null))
    }

    /**
     * With a zero bill, this toasts the promo's zeroAmountError when present and returns null.
     * Otherwise the bundle carries the retry count, the postback map's text form, and the helper's
     * source and note.
     */
    override fun getBundle(): Bundle? {
        if (billAmount.signum() == 0) {
            (promoData?.config?.zeroAmountError)?.let {
                toastEvent.postValue(it)
            }
            return null
        }
        val bundle = Bundle()
        bundle.putInt("PROMO_INIT_RES_ID", repository.getRetryCountFromApi())
        bundle.putString("PROMO_INIT_POSTBACK_PARAMS", getPostbackParams(false).toString())
        bundle.putString("PROMO_PAYMENT_METHOD_TYPE", paymentHelper?.getSource())
        bundle.putString("PROMO_INIT_PAYMENT_ID", paymentHelper?.getNote())
        bundle.putString("PROMO_CART_BUSINESS_TYPE", "ZOMATO_PAY")
        return bundle
    }

    /**
     * Uses the payable amount, the current city id and the user's phone and email.
     */
    override fun getPaymentMethodRequest(): PaymentMethodRequest {
        return PaymentMethodRequest(
            finalAmount.toPlainString(),
            LocationController.cityId.toString(),
            getUserDetails()?.phone,
            lorneVioMerchantId = cartPageData?.extraData?.lorneVioMerchantId,
            priceText = formattedFinalAmount,
            email = getUserDetails()?.userEmail,
            countryId = cartPageData?.extraData?.countryId
        )
    }

    /**
     * The helper's note and source serve as the method id and type, and any applied credits go in
     * as creditsUsed.
     */
    override fun getDefaultPaymentRequest(): DefaultPaymentMethodRequest {
        return DefaultPaymentMethodRequest(
            finalAmount.toPlainString(),
            countryId = cartPageData?.extraData?.countryId,
            paymentMethodId = paymentHelper?.getNote(),
            paymentMethodType = paymentHelper?.getSource(),
            currencyCode = cartPageData?.extraData?.currencyCode,
            phone = cartPageData?.userDetails?.phone,
            creditsUsed = zCreditAmount?.toPlainString(),
            cityId = LocationController.cityId.toString(),
            lorneVioMerchantId = cartPageData?.extraData?.lorneVioMerchantId
        )
    }

    override fun getUserDetails(): UserDetailsData? {
        return cartPageData?.userDetails
    }

    /**
     * The amount adds the applied credits back onto finalAmount. A city id of 0 is sent as null.
     */
    override fun getPreOrderPaymentRequest(): PreOrderPaymentRequest {
        return PreOrderPaymentRequest(
            (finalAmount + (zCreditAmount ?: BigDecimal.ZERO)).toPlainString(),
            getUserDetails()?.phone.orEmpty(),
            LocationController.cityId.takeIf { it != 0 }?.toString(),
            cityName = LocationController.city?.name,
            serviceType = cartPageData?.extraData?.serviceType.orEmpty(),
            email = getUserDetails()?.userEmail.orEmpty(),
            credits = zCreditAmount?.toPlainString()
        )
    }

    /**
     * Reloads the page on IO with errors swallowed, cancelling whatever dialogDataJob was running.
     * The observer is then removed, so only the first location fix triggers a reload.
     */
    override fun onLocationChanged(location: Location) {
        dialogDataJob?.cancel()
        dialogDataJob = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            repository.loadCartPage()
        }
        LocationController.instance.removeLocationObserver(this)
    }

    /**
     * A selected address also ends the wait for a location fix.
     */
    override fun onAddressSelected(addressId: String?) {
        LocationController.instance.removeLocationObserver(this)
    }

    /** A changed address ends the wait for a fix, as a selected one does. */
    override fun onAddressChanged(address: String?) {
        onAddressSelected(address)
    }

    /**
     * Only the helper holds resources to release here.
     */
    override fun releaseResources() {
        paymentHelper?.releaseResources()
    }

    /**
     * A null codEnabled also counts as enabled, since null != 0 is true.
     */
    override fun isCodEnabled(): Boolean {
        return cartPageData?.extraData?.codEnabled != 0
    }

    /**
     * A fixed value, passed as the SDK version in every tracking call.
     */
    fun getSdkVersion(): String {
        return "84"
    }

    override fun setupCloseButton(textView: View) {
        paymentHelper?.onViewReady(textView)
    }

    override fun onPaymentInfoUpdated(info: String?) {
        // Unused for pay
    }

    /**
     * Removes the location observer, cancels the payment in progress, then destroys the helper.
     */
    override fun onCleared() {
        super.onCleared()
        LocationController.instance.removeLocationObserver(this)
        repository.cancelPayment()
        paymentHelper?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With request code 2929 and a "promocode" extra, the code becomes pending and the cart
        // refreshes; the helper does not see that result.
        if (requestCode == 2929 && data != null) {
            data.extras?.getString("promocode")?.let {
                pendingPromoCode = it
                refreshCart()
                return
            }
        }
        // Every other result goes to the helper.
        paymentHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackButtonClicked() {
        LorneVioTrackingHelper.trackCartBackPressed(billAmount.toPlainString(), finalAmount.toPlainString(), getSdkVersion(), cartPageData?.trackingDataList)
    }

    /**
     * Checks if the first time visit dialog can be shown.
     */
    override fun isProceedEnabled(): Boolean {
        // Requires a non-empty action title, a dialog not yet shown, and an overlay type other
        // than 1.
        val firstTimeVisitData = cartPageData?.firstTimeVisitData
        return  firstTimeVisitData?.action?.title?.takeIf { it.isNotEmpty() } != null && !firstTimeVisitShown && overlayData.overlayType != 1
    }

    fun showCancelOrPlaceOrder(view: View) {
        // For this action type, the cancel dialog text includes the amount only when finalAmount
        // is positive. Otherwise, and for every other type, the helper takes over.
        if (paymentHelper?.getNextActionType() == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER) {
            showLoaderEvent.postValue(1)
            ResourceUtils.getString(
                R.string.zomato_pay_make_order_cancel_dialog_text,
                if (finalAmount > BigDecimal.ZERO) {
                    formattedFinalAmount
                } else {
                    ""
                }
            ).let {
                val cancelDialogData = CancelDialogData(3, it)
                cancelDialogEvent.postValue(cancelDialogData)
            }
            return
        }
        paymentHelper?.onViewReady(view)
    }

    /**
     * In percentage mode, snippetId becomes the tip index and the tip is zero while the bill is
     * zero. Otherwise the passed amount becomes the tip and the index is reset.
     */
    override fun showTipPopup(tip: BigDecimal, tipPopup: TipPopup?, snippetId: Int) {
        if (isPercentageTip()) {
            this.tipIndex = snippetId
            tipAmount = if (this.billAmount != BigDecimal.ZERO) computeTipAmount() else BigDecimal.ZERO
            recalculateBill()
        } else {
            tipAmount = tip
            this.tipIndex = Int.MIN_VALUE
            recalculateBill()
        }

        // Tracked after the recalculation, so the new tip and final amount are recorded.
        LorneVioTrackingHelper.trackCartAddTip(
            tipAmount.toString(),
            if (isPercentageTip()) "percentage" else "addition",
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            getSdkVersion(),
            cartPageData?.trackingDataList
        )

        // Applied and failed promos depend on the amount, so the cart is refreshed for them.
        if (promoStatus == "error" || promoStatus == "applied") {
            refreshCart()
        }
    }

    override fun clearTip() {
        // Tracked before the reset, so the tip being cleared is what gets recorded.
        LorneVioTrackingHelper.trackCartClearTip(
            tipAmount.toString(),
            if (isPercentageTip()) "percentage" else "addition",
            billAmount.toPlainString(),
            finalAmount.toPlainString(),
            getSdkVersion(),
            cartPageData?.trackingDataList
        )
        tipAmount = BigDecimal.ZERO
        tipIndex = Int.MIN_VALUE
        recalculateBill()
        if (promoStatus == "error" || promoStatus == "applied") {
            refreshCart()
        }
    }

    override fun showZCreditsSection(data: ZCreditsConfigData?) {
        // A null config is ignored and changes nothing.
        if (data == null) return
        // A shouldApplyZcredits other than 1 means the credits were not selected, so this tap applies
        // them. A state of 1 removes them.
        if (data.shouldApplyZcredits == null || data.shouldApplyZcredits != 1) {
            // The flag is set before applyBalance so later recalculations keep applying the
            // credits.
            zCreditApplied = true
            zCreditAmount = userInputCurator.applyBalance(data, this.billAmount, rvDataList, true)
            LorneVioTrackingHelper.trackCartZCreditApplied(
                tipAmount.toString(),
                paymentHelper?.getSource().orEmpty(),
                billAmount.toPlainString(),
                finalAmount.toPlainString(),
                data.balance?.toString() ?: "",
                zCreditAmount.toString(),
                getSdkVersion(),
                cartPageData?.trackingDataList
            )
        } else {
            // Removal tracking reports what applyBalance would give for this bill, called without
            // the extra flag.
            zCreditApplied = false
            zCreditAmount = null
            LorneVioTrackingHelper.trackCartZCreditRemoved(
                tipAmount.toString(),
                paymentHelper?.getSource().orEmpty(),
                billAmount.toPlainString(),
                finalAmount.toPlainString(),
                data.balance?.toString() ?: "",
                userInputCurator.applyBalance(data, this.billAmount, rvDataList).toString(),
                getSdkVersion(),
                cartPageData?.trackingDataList
            )
        }

        // recalculate with new bill amount and tip
        with(
            userInputCurator.buildBillWithZCreditsToggle(
                cartPageData, billAmount,
                this.tipAmount, this.tipIndex, rvDataList, cartExtraData
            )) {
            // Takes the toggled bill's amount and operations, refreshes the helper's button, and
            // re-checks the promo when one depends on the amount.
            this@LorneVioCartViewModelImpl.finalAmount = finalAmount
            formattedFinalAmount = finalAmountText
            rvOperationsLiveData.postValue(rvOperations)
            paymentHelper?.refreshCartButton()
            if (promoStatus == "error" || promoStatus == "applied") {
                refreshCart()
            }
        }
    }

    /**
     * Reads the first tip item among the page's bill items; false when there is no page or no tip
     * item.
     */
    fun isPercentageTip(): Boolean {
        return cartPageData?.billItems
            ?.firstOrNull { it is LorneVioTipItem }
            ?.let { it as LorneVioTipItem }
            ?.tipSection
            ?.tipTypeInfo
            ?.tipType == "percentage"
    }

    /**
     * The first SecondaryTitleSectionData among the bill items; its config holds the credits
     * balance.
     */
    fun getZCreditItem() = cartPageData?.billItems
        ?.firstOrNull { it is SecondaryTitleSectionData } as? SecondaryTitleSectionData

    /**
     * Works like updateBillItem without the promo checks. The list operations are posted before
     * the credits are applied again.
     */
    fun recalculateBill() {
        // recalculate with new tip
        with(
            userInputCurator.buildFinalBillWithTip(cartPageData, tipAmount, tipIndex, billAmount, rvDataList, cartExtraData)) {
            this@LorneVioCartViewModelImpl.finalAmount = finalAmount
            formattedFinalAmount = finalAmountText
            rvOperationsLiveData.postValue(rvOperations)
            if (zCreditApplied) {
                val item = getZCreditItem()
                userInputCurator.applyBalance(item?.config, this@LorneVioCartViewModelImpl.billAmount, rvDataList, true)
            } else {
                null
            }.let {
                zCreditAmount = it
            }
            paymentHelper?.refreshCartButton()
        }
    }

    /**
     * The page's extra data, read fresh on every access.
     */
    val cartExtraData: LorneVioCartRequestParams?
        get() = cartPageData?.extraData

    /**
     * Applies freshly loaded cart data: location request, promo state, payment helper
     * setup and the rebuilt list of snippets.
     */
    suspend fun doStuffOnSuccess(pageData: LorneVioCartPageData?) {

        // Stored first, so every step below and every getter reads the new page.
        cartPageData = pageData
        // The loaded page's payment confirmation dialog is asked for (loadDialogData); only the latest load's request runs.
        dialogDataJob?.cancel()
        dialogDataJob = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            loadDialogData()
        }

        // The location request needs requestLocation 1, permission granted and location enabled,
        // and happens at most once. The observer is added only when the context is an Activity.
        if (pageData?.extraData?.requestLocation == 1 && LocationController.isLocationPermissionGranted()
            && LocationController.isLocationEnabled() && !zPayActivated
        ) {
            zPayActivated = true
            (contextReference?.get() as? Activity)?.let { activity ->
                LocationController.instance.addLocationObserver(
                    this@LorneVioCartViewModelImpl
                )
                // Asks the location manager for a fresh fix for this activity.
                LocationController.instance.onActivityCreated(activity)
            }
        }
        // A missing or non-1 canUseZPay posts the dialog, using the page's message when it is
        // non-empty and the resource string otherwise.
        if (pageData?.canUseZPay != 1) {
            zPayDialogEvent.postValue(
                Pair(
                    pageData?.zpayData, pageData?.cantUseDialogMessage.takeIf {
                        it?.isNotEmpty() == true
                    } ?: ResourceUtils.getString(R.string.zomato_pay_cant_use_dialog_message)
                )
            )
        }
        // Refreshes the text of the current finalAmount using the page's amount format type.
        formattedFinalAmount = pageCurator.formatAmountText(
            r0.p(this.finalAmount, ZomatoPayCartHelper.getPriceFormat(cartPageData?.extraData?.amountFormatType)),
            cartPageData?.extraData
        )

        // An applied promo is tracked only when its voucher code differs from the previously
        // stored one, so reloads do not track it twice. An error is tracked on every load.
        cartPageData?.billItems?.filterIsInstance<PromoCodeItemData>()?.firstOrNull()?.let {
            if (promoData?.config?.voucherCode != it.config?.voucherCode) {
                when {
                    it.config?.state == "applied" -> {
                        LorneVioTrackingHelper.trackCartPromoApplied(
                            tipAmount.toString(),
                            paymentHelper?.getSource().orEmpty(),
                            billAmount.toPlainString(),
                            finalAmount.toPlainString(),
                            it.config?.voucherCode.orEmpty(),
                            getSdkVersion(),
                            cartPageData?.trackingDataList
                        )
                    }
                }
            }
            when {
                it.config?.state == "error" -> {
                    LorneVioTrackingHelper.trackCartPromoError(
                        tipAmount.toString(),
                        paymentHelper?.getSource().orEmpty(),
                        billAmount.toPlainString(),
                        finalAmount.toPlainString(),
                        it.config?.voucherCode.orEmpty(),
                        getSdkVersion(),
                        cartPageData?.trackingDataList
                    )
                }
            }
            // Without a promo item, the previous promo state is kept.
            promoData = it
            promoStatus = it.config?.state
            appliedPromoCode = it.config?.voucherCode.takeIf { !it.isNullOrEmpty() }
        }
        // The helper is built once. An isNewSdkEnabled of 1 picks the new-SDK helper; any other
        // value picks the presenter, whose pay button is refreshed right away.
        if (paymentHelper == null) {
            contextReference?.get()?.let { context ->
                val extraData = cartPageData?.extraData
                val snippetPaymentHandler: LorneVioPaymentSheetContract = when (extraData?.isNewSdkEnabled) {
                    1 -> LorneVioCartNewSdkPaymentHelper(this, viewModelScope)
                    else -> PaymentCartPresenter(this).apply { refreshPayButton() }
                }
                paymentHelper = snippetPaymentHandler
                snippetPaymentHandler.attachContext(context)
            }
        }
        // Payment method details are handed over on every load.
        paymentHelper?.setPaymentDetails(cartPageData?.paymentMethodsDetails)
        // The readiness check runs on IO. When it fails, the method stops before the list rebuild,
        // so the list, overlay, first-visit dialog and amount check stay as they were.
        val isPaymentHelperReady = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            checkPaymentHelperStatus()
        }
        if (!isPaymentHelperReady) {
            return
        }

        // Any existing dine bill item is saved before the clear so the builder can reuse it.
        val billItemData = rvDataList.filterIsInstance<ZDineCheckoutBillItemType1Data>().firstOrNull()
        rvDataList.clear()
        // The helper's title and amount are written into extraData before buildRvData receives the
        // page.
        cartPageData?.extraData?.paymentMethodData = paymentHelper?.getTitle()
        cartPageData?.extraData?.paymentOptionData = paymentHelper?.getAmountValue()
        cartPageData?.extraData?.let { extraData ->
            extraData.savings = cartPageData?.billItems?.firstOrNull { it is LorneVioSavings } as? LorneVioSavings
        }
        rvDataList.addAll(pageCurator.buildRvData(cartPageData, billAmount, billAmountInput, tipAmount, tipIndex, billItemData))
        // An empty list on a page that can be paid shows the overlay. Otherwise overlay type 0 is
        // posted with the list, and the cart button saved by updateCartButton is posted again.
        if (rvDataList.isEmpty() && cartPageData?.canUseZPay == 1) {
            setupNcvOverlay()
            overlayLiveData.postValue(overlayData)
        } else {
            overlayData.overlayType = 0
            overlayLiveData.postValue(overlayData)
            rvListLiveData.postValue(rvDataList)
            genericCartButtonData?.let {
                genericCartButtonLiveData.postValue(it)
            }
        }
        // Posted only when isProceedEnabled allows it, which also keeps this to once.
        pageData?.firstTimeVisitData?.takeIf { isProceedEnabled() }?.let {
            firstTimeVisitShown = true
            firstTimeVisitEvent.postValue(it)
        }
        // With no bill yet, the calculation and promo checks run against the new page using the
        // stored input.
        if (billAmount.signum() == 0) {
            updateBillItem(billAmountInput, null)
        }
        // The promo's message (its voucher config's zero-grand-total error) is toasted only when a
        // positive bill exists.
        promoData?.config?.zeroGrandTotalError
            ?.takeIf { !it.isBlank() }
            ?.takeIf { billAmount > BigDecimal.ZERO }
            ?.let {
                toastEvent.postValue(it)
            }
    }

    /**
     * Returns "" when the page or its merchant id is missing.
     */
    override fun getMerchantId(): String = cartPageData?.extraData?.lorneVioMerchantId.orEmpty()

    /**
     * Returns "" when the page or its currency code is missing.
     */
    override fun getCurrencyCode(): String = cartPageData?.extraData?.currencyCode.orEmpty()

    /** The payment helpers send this as the phone-verification screen's "res_id". */
    override fun getCartCount(): Int = getResId()

    // What LorneVioCartFragment observes besides the fields above, under the names it reads.

    /** True while a payment step is processing (the processing loader of dialogLiveData is up). */
    val buttonProgressLiveData: LiveData<Boolean> = Transformations.map(dialogLiveData) { it.first }

    /** Whether the cart button has data to show; a null button hides it. */
    val cartButtonVisibilityLiveData: LiveData<Boolean> = Transformations.map(cartButtonLiveData) { it != null }

    /** A result to act on (its deeplink is opened when it asks for it); no step of this view model raises one. */
    val actionResultLiveData = SingleLiveEvent<ZPayData?>()

    /** Asks the host to reload the page; no step of this view model raises it. */
    val refreshPageLiveData = SingleLiveEvent<Unit>()

    /** Asks for the amount keyboard; no step of this view model raises it. */
    val showKeyboardLiveData = SingleLiveEvent<Unit>()
}
