/*
 * Runs a cart checkout through a payment SDK client: it builds the cart button state, opens
 * payment-option selection and drives the order-and-payment sequence. A tap reaches onViewReady,
 * which reads nextAction (set by refreshCartButton) and either opens payment selection, starts
 * phone verification or enters payBill at MAKE_ORDER. payBill moves through MAKE_ORDER,
 * ELIGIBLE_FOR_PAYMENT, MAKE_PAYMENT and POLL_FOR_STATUS by calling itself. It pauses at external
 * screens whose results return through onActivityResult and resume the chain at the matching step.
 * paymentInstrument, placeOrderResponse and isPaymentInFlight are shared by these paths, and
 * refreshCartButton reads them to pick the button variant. paymentSdk is created only in
 * checkStatus, which onSelected schedules after a 400 ms debounce, and the payment steps need it
 * to exist.
 */
package com.application.zomato.lorneVio.cartPage.domain.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import com.application.zomato.lorneVio.cartPage.data.PaymentFailure
import app.cart.payment.impl.ConditionalPaymentResponder
import app.cart.payment.impl.PaymentResultCallback
import app.cart.payment.impl.LorneVioCartPaymentApi
import app.cart.payment.impl.LorneVioPaymentSheetContract
import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import app.databinding.mapper.PaymentKitClient
import app.payments.model.PaymentTokenRequest
import app.payments.result.PaymentCompleteResult
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioOldSdkMakePaymentResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPlaceOrderResponse
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCartButtonData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCheckoutData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericPaymentData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Connects the payment SDK client to the cart screen behind LorneVioPaymentSheetContract; every UI
 * effect goes through communicator, and every coroutine here is launched in cartScope, so
 * cancelling that scope cancels pending steps.
 */
class LorneVioCartNewSdkPaymentHelper(
    val communicator: LorneVioCartPaymentApi,
    private val cartScope: CoroutineScope
) : DelegatingCartPayments(PersonalDetailsNavigator(), NextActionResolver()),
    LorneVioPaymentSheetContract {
    /**
     * Null until checkStatus builds it with an attached context; until then openPaymentSelection
     * does nothing and MAKE_ORDER and MAKE_PAYMENT report a failure.
     */
    private var paymentSdk: PaymentKitClient? = null
    /**
     * Held weakly so this helper does not keep the screen alive; liveActivity, buildPaymentData
     * and checkStatus all read through it.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * Written only by refreshCartButton and read by onViewReady to decide what the next tap does.
     */
    var nextAction: NextActionType = NextActionType.NONE
    var cartButtonData = GenericCartButtonData()
    /**
     * With isCartLoaded false the button shows only loaders; isPaymentSectionLoading is checked
     * only after the phone, instrument and in-flight cases.
     */
    var isPaymentSectionLoading = false
    var isCartLoaded = false
    var enableCrossButton = false

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the helper, so the
     * debounced start is posted there.
     */
    private val handler = Handler()
    /**
     * Set by onSelected and returned by isVisible; nothing here resets it, and onDismiss leaves it
     * true.
     */
    var startScheduled = false
    var paymentInstrument: PaymentInstrument? = null
    var creditsInfo: ZomatoCreditsInfo? = null
    /**
     * Amount id passed to checkStatus when the debounced runnable fires; checkStatus also
     * overwrites it with its own argument.
     */
    private var pendingAmountId: Int? = null
    /**
     * Launches into cartScope because checkStatus suspends and a Handler callback cannot call it
     * directly.
     */
    private val startPaymentSdkRunnable = Runnable {
        cartScope.launch { checkStatus(pendingAmountId) }
    }
    /**
     * True from MAKE_ORDER until a failure, a cancelled consent or payment screen, or a completed
     * status poll; while true, refreshCartButton locks checkout behind a loader.
     */
    var isPaymentInFlight = false
    /**
     * Set after a successful place-order; MAKE_PAYMENT reads orderID and paymentHash from it and
     * POLL_FOR_STATUS polls with its orderID.
     */
    var placeOrderResponse: LorneVioPlaceOrderResponse? = null
    /**
     * Picks SHOW_CANCEL_AND_PLACE_ORDER or PLACE_ORDER in the ready state; onViewReady starts
     * MAKE_ORDER for both.
     */
    var showCancelOption = true

    /**
     * A null context still yields a WeakReference whose get returns null, so later lookups behave
     * as if nothing were attached.
     */
    override fun attachContext(context: Context?) {
        contextRef = WeakReference(context)
    }
    override fun isVisible(): Boolean = startScheduled

    override fun onDestroy() {
    }

    override fun setPaymentDetails(details: PaymentMethodsDetails?) {
    }

    /**
     * Returns the attached context only when it is an Activity that is neither finishing nor
     * destroyed, letting callers skip intents for a dead screen.
     */
    private fun liveActivity(): Activity? {
        val activity = contextRef?.get() as? Activity
        return if (activity == null || activity.isFinishing || activity.isDestroyed) null else activity
    }

    /**
     * Returns quietly without a live Activity; with no paymentSdk the intent is null and nothing
     * is started.
     */
    private fun openPaymentSelection() {
        val activity = liveActivity() ?: run {
            return
        }
        val intent = paymentSdk?.createPaymentOptionsIntent(activity, communicator.getPaymentMethodRequest())
        intent?.let { communicator.startActivityForResult(it, REQUEST_PAYMENT_SELECT) }
    }

    /**
     * Each request code from the companion has its own branch, which either resumes payBill at the
     * next step or clears the in-flight state and refreshes the button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_PAYMENT_SELECT -> {
                // RESULT_OK with a null intent is ignored and the previous instrument stays
                // selected.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    paymentInstrument = paymentSdk?.getPaymentInstrument(intent)
                    refreshCartButton()
                    communicator.dismissDialog()
                    communicator.hideProgress()
                }
            }
            // Consent granted continues at MAKE_PAYMENT; cancel ends the payment and clears the
            // in-flight flag before refreshing, so the button unlocks. Any other result code
            // leaves the flag set.
            REQUEST_CONSENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    payBill(PayBillStep.MAKE_PAYMENT)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    communicator.finishPayment()
                    isPaymentInFlight = false
                    refreshCartButton()
                }
            }
            // After the SDK's extra payment screen returns OK, the order status is polled.
            REQUEST_MAKE_PAYMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    payBill(PayBillStep.POLL_FOR_STATUS)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    communicator.finishPayment()
                    isPaymentInFlight = false
                    refreshCartButton()
                }
            }
            // Only shows the loader; this branch neither re-reads the payment summary nor
            // refreshes the button.
            REQUEST_ADD_PHONE -> {
                if (resultCode == Activity.RESULT_OK) {
                    communicator.showLoader()
                }
            }
        }
    }

    /**
     * Conditions are checked top to bottom and the first match wins. For example, a loaded cart
     * with a verified phone and an instrument whose status is "0" gets the change-payment variant
     * even while isPaymentInFlight is true. With the wallet enabled it returns without updating
     * anything.
     */
    override fun refreshCartButton() {
        if (communicator.isWalletEnabled()) return
        val paymentSummary = communicator.getCartPaymentSummary()
        val cartButtonData: GenericCartButtonData
        when {
            !isCartLoaded -> {
                cartButtonData = GenericCartButtonData().apply {
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                }
            }
            // An isPhoneVerified of 0 or a missing phone sends the tap to phone verification
            // before the instrument is checked; a null summary makes phone null, so this case is
            // taken too.
            paymentSummary?.isPhoneVerified == 0 || paymentSummary?.phone == null -> {
                cartButtonData = GenericCartButtonData()
                val instrument = paymentInstrument
                if (instrument != null) {
                    cartButtonData.paymentData = buildPaymentData(instrument)
                    cartButtonData.isPaymentSectionClickable = true
                } else {
                    cartButtonData.shouldHidePaymentSection = true
                }
                cartButtonData.checkoutData = GenericCheckoutData(
                    null,
                    null,
                    ResourceUtils.getString(R.string.verify_phone_number_string)
                )
                cartButtonData.checkoutActionTextAlignment = Gravity.CENTER
                nextAction = NextActionType.ADD_PHONE
            }
            // With no instrument the payment section is hidden and a tap opens payment selection.
            paymentInstrument == null -> {
                cartButtonData = GenericCartButtonData().apply {
                    shouldHidePaymentSection = true
                }
                cartButtonData.checkoutData = GenericCheckoutData(
                    null,
                    null,
                    ResourceUtils.getString(R.string.payment_add_payment)
                )
                cartButtonData.checkoutActionTextAlignment = Gravity.CENTER
                nextAction = NextActionType.ADD_PAYMENT
            }
            // An instrument with status "0" stays displayed, but the next tap opens payment
            // selection, as when none is chosen.
            paymentInstrument?.status == "0" -> {
                cartButtonData = GenericCartButtonData()
                val instrument = paymentInstrument
                if (instrument != null) {
                    cartButtonData.paymentData = buildPaymentData(instrument)
                    cartButtonData.isPaymentSectionClickable = true
                } else {
                    cartButtonData.shouldHidePaymentSection = true
                }
                cartButtonData.checkoutActionTextAlignment = Gravity.CENTER
                cartButtonData.checkoutData = GenericCheckoutData(
                    null,
                    null,
                    ResourceUtils.getString(R.string.change_payment_method)
                )
                nextAction = NextActionType.ADD_PAYMENT
            }
            // During payment both sections are locked and checkout shows a loader; nextAction NONE
            // makes onViewReady ignore taps.
            isPaymentInFlight -> {
                cartButtonData = GenericCartButtonData()
                val instrument = paymentInstrument
                if (instrument != null) {
                    cartButtonData.paymentData = buildPaymentData(instrument)
                    cartButtonData.isPaymentSectionClickable = false
                }
                cartButtonData.checkoutData =
                    GenericCheckoutData(
                        communicator.getRequestId(),
                        communicator.getOrderId(),
                        communicator.getMerchantId()
                    )
                nextAction = NextActionType.NONE
                cartButtonData.isCheckoutSectionClickable = false
                cartButtonData.shouldShowCheckoutLoader = true
            }
            isPaymentSectionLoading -> {
                cartButtonData = GenericCartButtonData()
                cartButtonData.checkoutData =
                    GenericCheckoutData(
                        communicator.getRequestId(),
                        communicator.getOrderId(),
                        communicator.getMerchantId()
                    )
                cartButtonData.shouldShowPaymentLoader = true
                cartButtonData.isCheckoutSectionClickable = false
                // The > operator uses compareTo, so a total of 0.00 against BigDecimal.ZERO gives
                // false and checkout stays disabled.
                cartButtonData.isCheckoutButtonEnabled = communicator.getTotalAmount() > BigDecimal.ZERO
                nextAction = NextActionType.NONE
            }
            else -> {
                cartButtonData = GenericCartButtonData()
                val instrument = paymentInstrument
                if (instrument != null) {
                    cartButtonData.paymentData = buildPaymentData(instrument)
                    cartButtonData.isPaymentSectionClickable = true
                }
                cartButtonData.checkoutData =
                    GenericCheckoutData(
                        communicator.getRequestId(),
                        communicator.getOrderId(),
                        communicator.getMerchantId()
                    )
                // Ready state: only here can a tap start placing the order.
                nextAction = if (showCancelOption) NextActionType.SHOW_CANCEL_AND_PLACE_ORDER else NextActionType.PLACE_ORDER
                cartButtonData.isCheckoutButtonEnabled = communicator.getTotalAmount() > BigDecimal.ZERO
            }
        }
        // Keeps the last pushed state readable through the public property.
        this.cartButtonData = cartButtonData
        communicator.updateCartButton(cartButtonData)
    }

    /**
     * Falls back to an empty GenericPaymentData when the context is gone or createPaymentData
     * returns null.
     */
    fun buildPaymentData(instrument: PaymentInstrument): GenericPaymentData {
        val ctx = contextRef?.get()
        return if (ctx != null) createPaymentData(ctx, instrument) ?: GenericPaymentData() else GenericPaymentData()
    }

    /**
     * Each call launches a new coroutine on Dispatchers.IO, so moving to the next step starts a
     * fresh launch rather than looping. Any uncaught exception in a step reaches the handler below
     * and is shown as a payment failure.
     */
    fun payBill(step: PayBillStep) {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            if (e is UnknownHostException) {
                showPaymentFailure(ResourceUtils.getString(R.string.error_generic))
            } else {
                e.printStackTrace()
                ZCrashLogger.e(e)
                showPaymentFailure(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }
        cartScope.launch(Dispatchers.IO + exceptionHandler) {
            when (step) {
                // Marks the payment in flight and refreshes before any network call so the button
                // locks at once. An empty paymentInfo, from a missing instrument, a missing SDK or
                // an empty SDK answer, stops before the order is placed.
                PayBillStep.MAKE_ORDER -> {
                    communicator.showLoader()
                    isPaymentInFlight = true
                    refreshCartButton()
                    val preOrderRequest = communicator.getPreOrderPaymentRequest()
                    val paymentInfo = paymentInstrument?.let { paymentSdk?.getPaymentInfo(it, preOrderRequest) } ?: ""
                    if (paymentInfo.isEmpty()) {
                        showPaymentFailure("Payment info is empty")
                        return@launch
                    }
                    // getPlaceOrderError turns a non-success resource or a blank orderID or
                    // paymentHash into a message; only a clean response is stored.
                    val resource = communicator.placeOrder(paymentInfo)
                    val error = getPlaceOrderError(resource)
                    if (error != null) {
                        showPaymentFailure(error)
                        return@launch
                    }
                    placeOrderResponse = resource.data
                    payBill(PayBillStep.ELIGIBLE_FOR_PAYMENT)
                }
                PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
                    // Without an instrument or a live Activity this step returns without further
                    // action.
                    val instrument = paymentInstrument ?: return@launch
                    val activity = liveActivity()
                    if (activity != null) {
                        val eligibility = paymentSdk?.preparePayment(
                            activity,
                            instrument,
                            communicator.getPreOrderPaymentRequest()
                        )
                        // An eligible instrument goes straight to MAKE_PAYMENT; otherwise the
                        // SDK's intent is started and its result resumes through REQUEST_CONSENT.
                        if (eligibility != null && eligibility.succeeded) {
                            payBill(PayBillStep.MAKE_PAYMENT)
                        } else {
                            eligibility?.payload?.intent?.let {
                                communicator.startActivityForResult(it, REQUEST_CONSENT)
                            }
                        }
                    }
                }
                PayBillStep.MAKE_PAYMENT -> {
                    // Checks the preconditions up front so a missing instrument, screen or SDK
                    // becomes a visible failure rather than a suspension.
                    if (paymentInstrument == null || liveActivity() == null || paymentSdk == null) {
                        showPaymentFailure(ResourceUtils.getString(R.string.something_went_wrong_generic))
                        return@launch
                    }
                    val preOrderRequest = communicator.getPreOrderPaymentRequest()
                    val response = placeOrderResponse
                    // Suspends until ConditionalPaymentResponder resumes cont with the SDK's
                    // result; the responder also receives this helper, the place-order response
                    // and the pre-order request.
                    val result = suspendCancellableCoroutine<PaymentCompleteResult> { cont ->
                        val instrument = paymentInstrument
                        if (instrument != null) {
                            val activity = liveActivity()
                            if (activity != null) {
                                // A missing response gives empty orderID and paymentHash strings
                                // here.
                                val postOrderRequest = PostOrderPaymentRequest(
                                    response?.orderID ?: "",
                                    response?.paymentHash ?: ""
                                )
                                paymentSdk?.startPostOrderPayment(
                                    activity,
                                    instrument,
                                    preOrderRequest,
                                    postOrderRequest,
                                    ConditionalPaymentResponder(
                                        instrument,
                                        cont,
                                        this@LorneVioCartNewSdkPaymentHelper,
                                        response,
                                        preOrderRequest
                                    )
                                )
                            }
                        }
                    }
                    val error = getMakePaymentError(result)
                    if (error != null) {
                        showPaymentFailure(error)
                        return@launch
                    }
                    // An intent means the SDK needs another screen, whose result returns as
                    // REQUEST_MAKE_PAYMENT and polls from there; without one, polling starts at
                    // once.
                    val intent = result.intent
                    if (intent != null) {
                        communicator.startActivityForResult(intent, REQUEST_MAKE_PAYMENT)
                    } else {
                        payBill(PayBillStep.POLL_FOR_STATUS)
                    }
                }
                PayBillStep.POLL_FOR_STATUS -> {
                    // A null orderID is passed through unchanged; a null response makes
                    // getPaymentStatusError return the generic error.
                    val resource = communicator.fetchPaymentStatus(placeOrderResponse?.orderID)
                    val statusResponse = resource.data
                    val error = getPaymentStatusError(statusResponse)
                    if (error != null) {
                        showPaymentFailure(error)
                        return@launch
                    }
                    // The flag is cleared after the status is handed over, with no button refresh
                    // in this step.
                    communicator.onPaymentStatus(statusResponse)
                    isPaymentInFlight = false
                }
            }
        }
    }

    // Only the second status constant of the payment result is treated as a failure
    private fun getMakePaymentError(result: PaymentCompleteResult): String? =
        if (result.status.ordinal == 1) result.message ?: "Make payment status failed" else null

    /**
     * The match is exact and case-sensitive, so "Success" fails too; any failure uses the server
     * message when present, otherwise the generic error.
     */
    private fun getPaymentStatusError(response: LorneVioPaymentStatusResponse?): String? =
        when (response?.status) {
            "success" -> null
            else -> response?.message ?: ResourceUtils.getString(R.string.error_generic)
        }

    /**
     * The resource status is checked first, so a failed call fails even if its data holds a valid
     * orderID and paymentHash; the server message is used in every failing case when present.
     */
    private fun getPlaceOrderError(resource: Resource<LorneVioPlaceOrderResponse>): String? {
        val response = resource.data
        val orderId = response?.orderID
        val paymentHash = response?.paymentHash
        return if (resource.status != Resource.Status.SUCCESS) {
            response?.message ?: ResourceUtils.getString(R.string.error_generic)
        } else if (orderId.isNullOrBlank()) {
            response?.message ?: "Invalid order id (Null or blank)"
        } else if (paymentHash.isNullOrBlank()) {
            response?.message ?: "Invalid payment hash (Null or blank)"
        } else {
            null
        }
    }

    /**
     * Clears the in-flight flag and refreshes before reporting, so the button is unlocked when the
     * failure is shown; the title and both action labels are fixed and only the message varies.
     */
    private fun showPaymentFailure(message: String) {
        isPaymentInFlight = false
        refreshCartButton()
        communicator.onPaymentFailed(
            PaymentFailure(
                ResourceUtils.getString(R.string.payment_gateway_failure_title),
                message,
                ResourceUtils.getString(R.string.retry_generic),
                ResourceUtils.getString(R.string.order_retry_different_payment_method)
            )
        )
    }

    /**
     * Acts on nextAction as last set by refreshCartButton; NONE and any other value do nothing.
     */
    override fun onViewReady(view: View?) {
        when (nextAction) {
            NextActionType.ADD_PAYMENT, NextActionType.CHANGE_PAYMENT -> openPaymentSelection()
            NextActionType.ADD_PHONE -> {
                val activity = liveActivity() ?: return
                // Extras for the phone verification screen; each optional summary field is added
                // only when present, and is_phone_verified is true only for a value of 1.
                val intent = Intent(activity, PersonalDetailsActivity::class.java)
                val bundle = Bundle()
                val paymentSummary = communicator.getCartPaymentSummary()
                bundle.putBoolean("PhoneVerificationFragment", true)
                bundle.putBoolean("display_phone_no", true)
                bundle.putString("source", "zomato_pay_cart")
                bundle.putInt("res_id", communicator.getCartCount())
                paymentSummary?.countryIsdCode?.let { bundle.putInt("country_isd_code", it.toInt()) }
                paymentSummary?.isPhoneVerified?.let { bundle.putBoolean("is_phone_verified", it == 1) }
                paymentSummary?.phone?.let { bundle.putString("phone", it) }
                paymentSummary?.userName?.let { bundle.putString("delivery_alias", it) }
                paymentSummary?.countryId?.let { bundle.putInt("country_id", it) }
                bundle.putBoolean("ivr_verification_flag", false)
                intent.putExtras(bundle)
                communicator.startActivityForResult(intent, REQUEST_ADD_PHONE)
            }
            // Both place-order variants start the chain at MAKE_ORDER.
            NextActionType.SHOW_CANCEL_AND_PLACE_ORDER, NextActionType.PLACE_ORDER -> payBill(PayBillStep.MAKE_ORDER)
            else -> {}
        }
    }

    /**
     * Debounce: each call drops the pending start and reposts it 400 ms later, so selections 100
     * ms apart start checkStatus once, 400 ms after the last, with the last w.
     */
    override fun onSelected(w: Int?) {
        refreshCartButton()
        pendingAmountId = w
        startScheduled = true
        handler.removeCallbacks(startPaymentSdkRunnable)
        handler.postDelayed(startPaymentSdkRunnable, 400L)
    }

    /**
     * Cancels only a start that has not fired yet; a running checkStatus continues.
     */
    override fun onDismiss() {
        handler.removeCallbacks(startPaymentSdkRunnable)
    }

    /**
     * paymentSdk is built on the first call with a token request keyed by w as text (a null w
     * becomes "null"); later calls reuse that client whatever w is. The second suspension waits
     * until PaymentResultCallback resumes it.
     */
    override suspend fun checkStatus(w: Int?): Boolean {
        pendingAmountId = w
        val paymentsStatusId = w.toString()
        // Ends early with false when no context is attached
        val ready = suspendCoroutine<Boolean> { cont ->
            val ctx = contextRef?.get()
            if (ctx != null) {
                refreshCartButton()
                if (paymentSdk == null) {
                    paymentSdk = PaymentKitClient(
                        ctx,
                        PaymentTokenRequest("CASHLESS", paymentsStatusId)
                    )
                }
                cont.resume(true)
            } else {
                cont.resume(false)
            }
        }
        if (!ready) return false
        // Reached only after the first block has ensured paymentSdk exists.
        return suspendCoroutine { cont ->
            paymentSdk?.launchDefaultPayment(PaymentResultCallback(cont, this), communicator.getDefaultPaymentRequest())
        }
    }

    /**
     * Opens the same payment-selection flow as an ADD_PAYMENT tap.
     */
    override fun releaseResources() {
        openPaymentSelection()
    }

    /**
     * Starts the same chain as a place-order tap.
     */
    override fun updatePaymentParams() {
        payBill(PayBillStep.MAKE_ORDER)
    }

    override fun onResult(resource: Resource<LorneVioOldSdkMakePaymentResponse?>?) {
    }

    override fun getNote(): String = paymentInstrument?.paymentMethodId ?: ""

    /**
     * A non-numeric balance gives null instead of throwing.
     */
    override fun getAmountValue(): Double? = creditsInfo?.balance?.toDoubleOrNull()

    override fun getTitle(): String? = creditsInfo?.displayBalance

    override fun getNextActionType(): NextActionType = nextAction

    override fun getSource(): String = paymentInstrument?.paymentMethodType ?: ""

    /**
     * Credit flags depend on communicator.isPaymentInProgress: when true both keys are sent with
     * "1" and "0"; otherwise only user_removed_zcredits is sent, as "1".
     */
    override fun buildParams(
        amountToBePaid: BigDecimal,
        showCheckboxForCredits: Boolean
    ): HashMap<String, String> = HashMap<String, String>().apply {
        put("payment_method_type", paymentInstrument?.paymentMethodType ?: "")
        put("payment_method_id", paymentInstrument?.paymentMethodId ?: "")
        if (communicator.isPaymentInProgress()) {
            put("apply_zomato_credits", "1")
            put("user_removed_zcredits", "0")
        } else {
            put("user_removed_zcredits", "1")
        }
    }

    /**
     * onActivityResult tells results apart by these values, so they must stay distinct from one
     * another.
     */
    companion object {
        private const val REQUEST_PAYMENT_SELECT = 900
        private const val REQUEST_CONSENT = 901
        private const val REQUEST_MAKE_PAYMENT = 902
        private const val REQUEST_ADD_PHONE = 23433
    }
}
