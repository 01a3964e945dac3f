/*
 * Runs the payment flow for a dine-in suborder cart and derives the cart button that drives it.
 * setupPaymentSdk stores the SDK data and builds the payment kit. payBill then walks a chain of
 * steps inside the attached scope: place the order, check eligibility, make the payment, poll the
 * transaction status. Steps that need a screen post an intent with a request code, and
 * onPaymentActivityResult resumes the chain from the matching step. The steps share
 * paymentInstrument, paymentSdkData, placeOrderResponse and the progress flags with
 * updateCheckoutButton, which publishes the button and sets nextActionType, the value that
 * onPaymentDismissed and the two payment-state getters read. attachScope must be called first,
 * because payBill does nothing while the scope is null.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.mapper.PaymentKitClient
import app.payments.model.PaymentTokenRequest
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import app.dine.suborder.cart.presenter.CartApi
import app.dine.suborder.cart.presenter.PaymentPollCallback
import app.dine.suborder.cart.presenter.PaymentSdkCallback
import app.dine.suborder.cart.presenter.PaymentStatusPollCallback
import app.dine.suborder.cart.presenter.SuborderCartPaymentView
import app.dine.suborder.cart.presenter.TransactionStatusPoller
import app.location.LocationController
import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPlaceOrderResponse
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCartButtonData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCheckoutData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericPaymentData
import app.cart.payments.PaymentDataFormatter
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import app.payments.result.PaymentCompleteResult
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

/**
 * Holds the payment state for one cart. The Context is held weakly, so each path that needs it
 * returns early or skips its work once the Context has been collected.
 */
class DineSuborderCartPaymentHelperImpl(
    private val contextRef: WeakReference<Context>,
    private val fetcher: CartApi
) : DelegatingCartPayments(PersonalDetailsNavigator(), NextActionResolver()), SuborderCartPaymentView {
    
    /**
     * Set only by attachScope. Every payBill call launches in this scope, so a null scope makes
     * all payment steps silently skip.
     */
    private var scope: CoroutineScope? = null
    /**
     * Built lazily by setupPaymentSdk on the first call that has a live Context, then reused.
     * While it is null, the kit-dependent calls below either become no-ops or yield null.
     */
    var paymentKit: PaymentKitClient? = null
    /**
     * Written by updateCheckoutButton in most of its branches. The loader-only branches leave the
     * previous value in place. onPaymentDismissed reads it by ordinal, and the two payment-state
     * getters compare against it.
     */
    private var nextActionType: NextActionType = NextActionType.NONE
    /**
     * Set by resetPayment and cleared at the start of setupPaymentSdk. While checkoutEnabled is
     * true, a set flag makes updateCheckoutButton show loaders only.
     */
    private var cancelRequested = false
    
    /**
     * Replaced on every setupPaymentSdk call, including with null. It supplies the amount, phone,
     * email, price texts and cart fields for every request and for the button.
     */
    private var paymentSdkData: DinePaymentSdkData? = null    
    /**
     * Set from the payment options result. When it is null, the button asks the user to add a
     * payment method, and each payBill step returns at its first line.
     */
    override var paymentInstrument: PaymentInstrument? = null
    /**
     * Stored by MAKE_ORDER. Its orderID and paymentHash feed the post-order payment request and
     * the status poll that come after it.
     */
    private var placeOrderResponse: DineSuborderCartPlaceOrderResponse? = null
    
    /**
     * While false, updateCheckoutButton shows loaders regardless of any other state.
     */
    var checkoutEnabled: Boolean = false
    /**
     * Set at the start of MAKE_ORDER and by onPaymentDismissed. It is cleared on failure, on a
     * cancelled pre- or post-payment screen, and when polling completes. While true, the button is
     * not clickable and shows a loader.
     */
    private var paymentInProgress: Boolean = false
    /**
     * Only read by updateCheckoutButton, where it is checked after paymentInProgress.
     */
    var placingOrder: Boolean = false
    /**
     * Chooses whether the ready button sets SHOW_CANCEL_AND_PLACE_ORDER or PLACE_ORDER.
     */
    var showCancelOption: Boolean = true
    
    /**
     * Created fresh for each POLL_FOR_STATUS run. It is stopped and nulled only when that poll's
     * coroutine is cancelled.
     */
    var statusPoller: TransactionStatusPoller? = null
    
    /**
     * The last button posted. onPaymentDismissed checks its clickability before retrying.
     */
    private var currentButtonData: GenericCartButtonData = GenericCartButtonData()
    /**
     * Merged into the place-order map last, so any key it shares with cart, dining_order_id or
     * payment_info overrides that value.
     */
    private var extraParams: Map<String, String>? = null
    
    private val cartButtonLiveData = MutableLiveData<GenericCartButtonData>()
    /**
     * Carries an intent and a request code for the screen to start. Results for the three codes in
     * the companion come back through onPaymentActivityResult.
     */
    private val activityResultLiveData = SingleLiveEvent<Pair<Intent, Int>>()    
    private val blockerLiveData = SingleLiveEvent<BlockerData>()
    private val failureLiveData = SingleLiveEvent<DineCartPaymentFailureUIData>()
    private val deeplinkLiveData = SingleLiveEvent<String>()
    /**
     * Posted with null when the pre- or post-payment screen returns RESULT_CANCELED.
     */
    private val resetLiveData = SingleLiveEvent<Void>()
    
    companion object {
        // onPaymentActivityResult routes results only by these three codes, and any other code
        // passes through it with no effect.
        private const val RC_PAYMENT_OPTIONS = 900
        private const val RC_PRE_PAYMENT = 901
        private const val RC_POST_PAYMENT = 902
    }
    
    override val cartButton: LiveData<GenericCartButtonData> get() = cartButtonLiveData
    override val blockerData: SingleLiveEvent<BlockerData> get() = blockerLiveData
    override val paymentVoidEvent: SingleLiveEvent<Void> get() = resetLiveData
    override val paymentIntentEvent: SingleLiveEvent<Pair<Intent, Int>> get() = activityResultLiveData
    /**
     * Despite its name, this carries the deeplink from a finished status poll. It is posted only
     * at the end of POLL_FOR_STATUS.
     */
    override val paymentErrorEvent: SingleLiveEvent<String> get() = deeplinkLiveData
    override val paymentFailureEvent: SingleLiveEvent<DineCartPaymentFailureUIData> get() = failureLiveData
    /**
     * True only after the ready branch of updateCheckoutButton ran with showCancelOption false.
     */
    override val isPaymentEnabled: Boolean get() = nextActionType == NextActionType.PLACE_ORDER
    /**
     * True only after the ready branch ran with showCancelOption true.
     */
    override val isPaymentInProgress: Boolean get() = nextActionType == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
    
    /**
     * Must be called before any payBill call. A later call replaces the scope used by subsequent
     * steps.
     */
    override fun attachScope(scope: CoroutineScope) {
        this.scope = scope
    }
    
    /**
     * Clears a pending cancel and stores the SDK data before the kit is built. The kit is created
     * once and reused; if the context is gone it stays null and false is returned.
     */
    override suspend fun setupPaymentSdk(data: DinePaymentSdkData?): Boolean {
        cancelRequested = false
        paymentSdkData = data
        if (paymentKit == null) {
            val context = contextRef.get()
            if (context != null) {
                // countryID is stringified, so a missing data or countryID yields the text "null".
                val paymentTokenRequest = PaymentTokenRequest(
                    "CONTACTLESS_DINING",
                    data?.countryID.toString()
                )
                paymentKit = PaymentKitClient(context, paymentTokenRequest)
            }
        }
        // Returns false without suspending when the kit could not be built.
        val kit = paymentKit ?: return false
        // Suspends until PaymentSdkCallback resumes this continuation, and the Boolean result
        // comes from that callback. The request reuses any paymentInstrument already chosen, so a
        // previously selected method is passed to the kit.
        return suspendCoroutine { cont ->
            kit.launchDefaultPayment(
                PaymentSdkCallback(cont, this),
                DefaultPaymentMethodRequest(
                    paymentSdkData?.amount,
                    paymentSdkData?.onlinePaymentFlag,
                    paymentInstrument?.paymentMethodId,
                    paymentInstrument?.paymentMethodType,
                    paymentSdkData?.criteria,
                    paymentSdkData?.userDetails?.phoneNumber,
                    additionalParams = paymentSdkData?.additonalParams,
                    cityId = LocationController.getCityId().toString()
                )
            )
        }
    }

    /**
     * Replaces rather than merges any earlier map. It takes effect on the next MAKE_ORDER.
     */
    override fun showPaymentParams(paymentParams: Map<String, String>) {
        extraParams = paymentParams
    }

    /**
     * Only flags the cancel and redraws the button. No running payBill coroutine is cancelled
     * here.
     */
    override fun resetPayment() {
        cancelRequested = true
        updateCheckoutButton()
    }
    
    /**
     * Opens the payment options screen under RC_PAYMENT_OPTIONS, whose OK result sets
     * paymentInstrument. It does nothing when the Context is gone or the kit is null.
     */
    override fun onPaymentCancelled() {
        val context = contextRef.get() ?: return
        val paymentMethodRequest = PaymentMethodRequest(
            paymentSdkData?.amount,
            LocationController.getCityId().toString(),
            paymentSdkData?.userDetails?.phoneNumber,
            priceText = paymentSdkData?.priceText,
            email = paymentSdkData?.userDetails?.userEmail,
            onlinePaymentsFlag = paymentSdkData?.onlinePaymentFlag,
            additionalParams =  paymentSdkData?.additonalParams
        )

        paymentKit?.let { kit ->
            val intent = kit.createPaymentOptionsIntent(context, paymentMethodRequest)
            activityResultLiveData.postValue(Pair(intent, RC_PAYMENT_OPTIONS))
        }
    }
    
    /**
     * Restarts the whole chain, so the order is placed again with a new place-order request.
     */
    override fun onPaymentRetry() {
        payBill(PayBillStep.MAKE_ORDER)
    }

    override fun onPaymentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_PAYMENT_OPTIONS -> {
                // Any other result, or a missing intent, leaves the current instrument unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // With a null kit this assigns null, and the button then falls back to asking
                    // for a payment method.
                    paymentInstrument = paymentKit?.getPaymentInstrument(data)
                    updateCheckoutButton()
                }
            }
            RC_PRE_PAYMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Resumes at MAKE_PAYMENT directly and does not re-run the eligibility step.
                    payBill(PayBillStep.MAKE_PAYMENT)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Any result code other than OK or cancelled changes nothing, and
                    // paymentInProgress stays set.
                    paymentInProgress = false
                    resetLiveData.postValue(null)
                    updateCheckoutButton()
                }
            }
            RC_POST_PAYMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The post-payment screen finished, so the chain continues with status
                    // polling.
                    payBill(PayBillStep.POLL_FOR_STATUS)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    paymentInProgress = false
                    resetLiveData.postValue(null)
                    updateCheckoutButton()
                }
            }
        }
    }
    
    /**
     * Branches on the ordinal of nextActionType as last set by updateCheckoutButton. Ordinals
     * without a branch do nothing.
     */
    override fun onPaymentDismissed() {
        // Cases are ordinals of NextActionType
        when (nextActionType.ordinal) {
            10,
            12 -> onPaymentCancelled()
            
            // Show Personal Details to verify phone number
            3 -> {
                // Only runs when the user details produce a bundle and a Context is still alive.
                paymentSdkData?.userDetails?.getPhoneVerificationBundle(this)?.let { args ->
                    contextRef.get()?.let { context ->
                        val intent = Intent(context, PersonalDetailsActivity::class.java)
                        intent.putExtras(args)
                        // This request code is not one of the companion codes, so
                        // onPaymentActivityResult has no branch for its result.
                        activityResultLiveData.postValue(Pair(intent, 23436))
                    }
                }
            }
            
            16,
            17 -> {
                // Marks progress and redraws first so the button shows its loader at once.
                // onPaymentRetry then sets the same flag again in MAKE_ORDER.
                if (currentButtonData.isCheckoutSectionClickable) {
                    paymentInProgress = true
                    updateCheckoutButton()
                    onPaymentRetry()
                }
            }
            
        }
    }
    
    // region Payments
    private fun getPaymentData(paymentInstrument: PaymentInstrument?): GenericPaymentData {
        // Falls back to an empty GenericPaymentData when the Context is gone or no instrument is
        // given.
        return contextRef.get ()?.let { ctx ->
            paymentInstrument?.let { PaymentDataFormatter().createPaymentData(ctx, it) }
        } ?: GenericPaymentData ()
    }
    
    /**
     * Shared by all three kit calls. A missing amount or city name is stringified to "null" rather
     * than left out.
     */
    private fun buildPreOrderRequest () = PreOrderPaymentRequest (
        paymentSdkData?.amount.toString(),
        paymentSdkData?.userDetails?.phoneNumber,
        LocationController.getCityId().toString (),
        cityName = LocationController.getCity ()?.name.toString (),
        email = paymentSdkData?.userDetails?.userEmail
    )
    
    /**
     * Steps run in declaration order. Each successful step starts the next through a fresh payBill
     * call, which is a new coroutine in the same scope. Steps that hand off to a screen stop
     * there, and onPaymentActivityResult picks the chain up again.
     */
    enum class PayBillStep {
        MAKE_ORDER,
        ELIGIBLE_FOR_PAYMENT,
        MAKE_PAYMENT,
        POLL_FOR_STATUS
    }
    
    private fun payBill (step: PayBillStep) {
        // Every launch installs its own PaymentExceptionHandler, so an exception thrown in any
        // step ends as a payment failure dialog.
        scope?.launch(PaymentExceptionHandler(this)) {
            when (step) {
                PayBillStep.MAKE_ORDER -> {
                    // Returns before paymentInProgress is set, so with no instrument neither the
                    // button nor any event changes.
                    val instrument = paymentInstrument ?: return@launch
                    paymentInProgress = true
                    updateCheckoutButton ()
                    // A null kit or a null payment info both become an empty string through
                    // orEmpty, which the next check treats as a failure.
                    val paymentInfo = paymentKit?.getPaymentInfo(
                        instrument, 
                        buildPreOrderRequest ()
                    ).orEmpty()
                    if (paymentInfo.isEmpty ()) {
                        showPaymentFailure(ResourceUtils.getString(StringRes.something_went_wrong_generic))
                        return@launch 
                    }
                    val requestMap = HashMap<String, String>()
                    requestMap["cart"] = paymentSdkData?.cartJson.toString()
                    requestMap["dining_order_id"] = paymentSdkData?.diningOrderId.toString()
                    requestMap["payment_info"] = paymentInfo
                    // extraParams is applied after the fixed keys, so its entries win on any
                    // clash.
                    requestMap.putAll(extraParams ?: emptyMap())
                    // Suspends on the network call. A thrown exception goes to
                    // PaymentExceptionHandler.
                    placeOrderResponse = fetcher.placeOrder (requestMap)
                    val response = placeOrderResponse
                    val blockerData = response?.blockerData
                    // A blocker takes precedence over the status checks. It clears progress and
                    // posts the blocker instead of a failure dialog.
                    if (blockerData != null) {
                        paymentInProgress = false
                        updateCheckoutButton()
                        blockerLiveData.postValue(blockerData)
                        return@launch
                    }
                    
                    // The first matching check wins. For example, status "success" with a blank
                    // orderID and a null message gives "Invalid order id (Null or blank)", while
                    // status "failed" with message "X" gives "X".
                    val errorMessage = when {
                        response == null -> ResourceUtils.getString(StringRes.error_generic)
                        response.status != "success" -> response.message
                            ?: ResourceUtils.getString(StringRes.error_generic)
                        response.orderID.isNullOrBlank() -> response.message
                            ?: "Invalid order id (Null or blank)"
                        response.paymentHash.isNullOrBlank() -> response.message
                            ?: "Invalid payment hash (Null or blank)"
                        else -> null
                    }
                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }
                    
                    // Reached only with status "success" and a non-blank order id and payment
                    // hash.
                    payBill (PayBillStep.ELIGIBLE_FOR_PAYMENT)
                }
                
                PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
                    val instrument = paymentInstrument ?: return@launch
                    // If the Context is gone, the step returns without clearing paymentInProgress.
                    val context = contextRef.get () ?: return@launch
                    // A null result, including a missing payment kit, shows a payment failure.
                    val result = paymentKit?.preparePayment(
                        context,
                        instrument,
                        buildPreOrderRequest ()
                    ) ?: run {
                        showPaymentFailure(ResourceUtils.getString(StringRes.something_went_wrong_generic))
                        return@launch
                    }
                    // When preparation succeeds, no screen is needed and the payment proceeds at
                    // once.
                    if (result.succeeded) {
                        payBill (PayBillStep.MAKE_PAYMENT)
                        return@launch
                    }
                    
                    // Otherwise a screen must run first, and its result comes back under
                    // RC_PRE_PAYMENT.
                    val preIntent = result.payload?.intent
                    if (preIntent == null) {
                        showPaymentFailure(ResourceUtils.getString(StringRes.something_went_wrong_generic))
                        return@launch
                    }
                    activityResultLiveData.postValue(Pair(preIntent, RC_PRE_PAYMENT))
                }
                
                PayBillStep.MAKE_PAYMENT -> {
                    val instrument = paymentInstrument ?: return@launch
                    val context = contextRef.get () ?: return@launch
                    // Both values come from the stored place-order response. If that response is
                    // missing, they are stringified to "null".
                    val postOrderPaymentRequest = PostOrderPaymentRequest(
                        placeOrderResponse?.orderID.toString(),
                        placeOrderResponse?.paymentHash.toString()
                    )
                    // Suspends until PaymentPollCallback resumes this continuation with the kit's
                    // result.
                    val response = suspendCancellableCoroutine<PaymentCompleteResult> { cont ->
                        val callback = PaymentPollCallback(cont)
                        paymentKit?.startPostOrderPayment(
                            context,
                            instrument,
                            buildPreOrderRequest (),
                            postOrderPaymentRequest,
                            callback
                        )
                    }
                    
                    // Only one status ordinal produces a message here. Every other mapped ordinal
                    // lets the step continue.
                    val errorMessage = response.getStatusErrorMessage()
                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }
                    
                    // An intent means the user has another screen to complete, and its result
                    // returns under RC_POST_PAYMENT. Without an intent the step polls directly.
                    response.intent?.let { 
                        activityResultLiveData.postValue(Pair(it, RC_POST_PAYMENT))
                        return@launch
                    }
                    payBill (PayBillStep.POLL_FOR_STATUS)
                }
                
                PayBillStep.POLL_FOR_STATUS -> {
                    // Suspends until PaymentStatusPollCallback resumes with the final status
                    // resource.
                    val result = suspendCancellableCoroutine<Resource<DineCartPaymentStatusResponse>> { cont ->
                        val requestData = HashMap<String, String>()
                        requestData ["service_type"] = "CONTACTLESS_DINING"
                        requestData ["order_id"] = placeOrderResponse?.orderID.toString()
                        statusPoller = TransactionStatusPoller(fetcher, requestData)
                        statusPoller?.explicitStart(
                            callback = PaymentStatusPollCallback(cont, this@DineSuborderCartPaymentHelperImpl)
                        )
                        // Cancelling the launching coroutine stops the poller and drops the
                        // reference to it.
                        cont.invokeOnCancellation {
                            statusPoller?.explicitStop()
                            statusPoller = null
                        }
                    }
                    // Any status ordinal other than 0 turns into a failure dialog.
                    val errorMessage = result.getResourceErrorMessage()
                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }
                    
                    // On success only the flag is cleared and the button is not redrawn here. The
                    // deeplink is posted even when it is null.
                    paymentInProgress = false
                    val response = result.data
                    deeplinkLiveData.postValue(response?.deeplink)
                }
            }
            
            
        }
    }
    // endregion
    
    // region Helpers
    fun updateCheckoutButton() {
        val userDetails = paymentSdkData?.userDetails
        
        // This branch and the cancel branch leave nextActionType at its previous value.
        val data = if (!checkoutEnabled) {
            GenericCartButtonData ().apply {
                shouldShowPaymentLoader = true
                shouldShowCheckoutLoader = true
            }
            
        } else if (cancelRequested) {
            GenericCartButtonData ().apply {
                shouldShowPaymentLoader = true
                shouldShowCheckoutLoader = true
            }
            
        // A missing verification flag counts as verified
        } else if (userDetails?.isPhoneVerified != 0 && userDetails?.phoneNumber != null) {
        
            // No payment method selected
            if (paymentInstrument == null) {
                GenericCartButtonData ().apply {
                    
                    // Payment section
                    shouldHidePaymentSection = true
                    
                    // Checkout section
                    checkoutData = GenericCheckoutData (
                        null,
                        null,
                        ResourceUtils.getString(StringRes.payment_add_payment)
                    )
                    checkoutActionTextAlignment = Gravity.CENTER
                }.also { 
                    nextActionType = NextActionType.ADD_PAYMENT
                }

            } else if (paymentInstrument?.status == "0") {
                GenericCartButtonData ().apply {
                    // Payment section
                    if (paymentInstrument != null) {
                        paymentData = getPaymentData (paymentInstrument)
                        isPaymentSectionClickable = true
                    } else {
                        shouldHidePaymentSection = true
                    }
                    
                    // Checkout section
                    checkoutActionTextAlignment = Gravity.CENTER
                    checkoutData = GenericCheckoutData (
                        null,
                        null,
                        ResourceUtils.getString(StringRes.change_payment_method)
                    )
                }.also { 
                    nextActionType = NextActionType.ADD_PAYMENT
                }
                
            } else if (paymentInProgress) {
                GenericCartButtonData ().apply {
                    // Payment section
                    if (paymentInstrument != null) {
                        paymentData = getPaymentData (paymentInstrument)
                        isPaymentSectionClickable = false
                    }
        
                    // Checkout section
                    checkoutData = GenericCheckoutData (
                        paymentSdkData?.priceText.toString (),
                        paymentSdkData?.priceSubtext.toString (),
                        paymentSdkData?.purchaseText.toString ()
                    )
                }.also { 
                    nextActionType = NextActionType.NONE
                }.apply {
                    isCheckoutSectionClickable = false
                    shouldShowCheckoutLoader = true
                }
                
            } else if (placingOrder) {
                // Both sections show loaders and nothing is clickable. The price texts still fill
                // the checkout section.
                GenericCartButtonData ().apply {
                    // Checkout section
                    checkoutData = GenericCheckoutData (
                        paymentSdkData?.priceText.toString(),
                        paymentSdkData?.priceSubtext.toString(),
                        paymentSdkData?.purchaseText.toString()
                    )
                    
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                    
                    isCheckoutSectionClickable = false
                }.also { 
                    nextActionType = NextActionType.NONE
                }
                
            } else {
                GenericCartButtonData ().apply {
                    // Payment section
                    if (paymentInstrument != null) {
                        paymentData = getPaymentData (paymentInstrument)
                        isPaymentSectionClickable = true
                    }
        
        
                    // Checkout section
                    checkoutData = GenericCheckoutData (
                        paymentSdkData?.priceText.toString(),
                        paymentSdkData?.priceSubtext.toString(),
                        paymentSdkData?.purchaseText.toString()
                    )
                    
                    // Elvis binds tighter than the comparison, so this means the amount parses and
                    // is greater than zero. "120" enables the button, while "0", "abc" or a null
                    // amount disables it.
                    isCheckoutButtonEnabled = paymentSdkData
                        ?.amount
                        ?.toDoubleOrNull () != null && paymentSdkData
                            ?.amount
                            ?.toDoubleOrNull () ?: 0.0 > 0.0
                }.also { 
                    // showCancelOption decides which of the two ready actions the getters and
                    // onPaymentDismissed see.
                    nextActionType = if (showCancelOption) {
                        NextActionType.SHOW_CANCEL_AND_PLACE_ORDER 
                    } else {
                        NextActionType.PLACE_ORDER
                    }
                }
            }
        } else {
            // Reached when the phone is explicitly unverified (0) or no phone number is known. The
            // button asks for verification and still shows any chosen instrument.
            GenericCartButtonData ().apply {
                // Payment section
                if (paymentInstrument != null) {
                    paymentData = getPaymentData (paymentInstrument)
                    isPaymentSectionClickable = true
                } else {
                    shouldHidePaymentSection = true
                }
        
                // Checkout section
                checkoutData = GenericCheckoutData (
                    null,
                    null,
                    ResourceUtils.getString(StringRes.verify_phone_number_string)
                )
                checkoutActionTextAlignment = Gravity.CENTER
            }.also { 
                nextActionType = NextActionType.ADD_PHONE
            }
        }
        
        // Stored before posting so that onPaymentDismissed checks the button the user actually
        // sees.
        currentButtonData = data
        cartButtonLiveData.postValue(data)
    }
    
    /**
     * Catches any exception thrown inside a payBill coroutine and turns it into the failure
     * dialog.
     */
    private class PaymentExceptionHandler (
        private val helper: DineSuborderCartPaymentHelperImpl
    ): AbstractCoroutineContextElement (CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        
        /**
         * Logs the exception first. A missing host maps to error_generic, and any other exception
         * maps to something_went_wrong_generic.
         */
        override fun handleException (context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.e(exception)
            if (exception is UnknownHostException) {
                helper.showPaymentFailure (
                    ResourceUtils.getString (StringRes.error_generic)
                )
            } else {
                helper.showPaymentFailure (
                    ResourceUtils.getString (StringRes.something_went_wrong_generic)
                )
            }
        }
    }
        
    // Only the second status ordinal reports a failed payment
    private fun PaymentCompleteResult.getStatusErrorMessage(): String? = when (this.status.ordinal) {
        // Ordinal 0 yields no message, so MAKE_PAYMENT continues.
        0 -> null
        
        // Falls back to fixed text when the kit gives no message.
        1 -> (this.message ?: "Make payment status failed")
        
        // Handled like ordinal 0, continuing to the intent check or to polling. An unmapped
        // ordinal throws, and PaymentExceptionHandler turns that into a failure dialog.
        2, 3 -> null
        
        else -> throw NoWhenBranchMatchedException()
    }
    
    // Status ordinal 0 is a successful response
    private fun Resource<DineCartPaymentStatusResponse>.getResourceErrorMessage (): String? = when (this.status.ordinal) {
        // Any other ordinal becomes a failure message: the response's own message if present,
        // otherwise error_generic.
        0 -> null
        
        else -> data?.message ?: ResourceUtils.getString (StringRes.error_generic)
    }
    
    /**
     * Shared failure path for the steps and the exception handler. It clears progress and redraws
     * the button before posting the dialog data, so retry starts from a clickable state.
     */
    private fun showPaymentFailure (message: String?) {
        paymentInProgress = false
        updateCheckoutButton ()
        // The dialog data is the fixed title, the given message (which may be null), and the retry
        // and different-method action texts.
        val uiData = DineCartPaymentFailureUIData (
            ResourceUtils.getString (StringRes.payment_gateway_failure_title),
            message,
            ResourceUtils.getString (StringRes.retry_generic),
            ResourceUtils.getString (StringRes.order_retry_different_payment_method)
        )
        failureLiveData.postValue(uiData)
    }
    // endregion
}
