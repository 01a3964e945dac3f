/*
 * Runs a dine-in checkout payment from picking an instrument to a confirmed order, and keeps the
 * cart button in step with it. handlePaymentSdkData stores the cart's payment data and builds the
 * payment kit once; updateCartButton turns that data and several flags into one button state;
 * onPageVisible then opens payment options, asks for a phone number or starts payBill. payBill
 * chains order creation, an eligibility check, payment and status polling, handing off to outside
 * activities and resuming in onActivityResult by request code. attachScope must run before any
 * payBill step can launch.
 */
package com.library.zomato.ordering.dine.checkoutCart.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics.SingleLiveEvent
import app.resources3.ResourceUtils.getString
import app.databinding.mapper.PaymentKitClient
import app.payments.model.PaymentTokenRequest
import app.view.ids.StringRes
import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import app.dine.checkoutcart.presentation.CartApi
import app.dine.checkoutcart.presentation.CartPaymentController
import app.dine.checkoutcart.presentation.PaymentHelperCallback
import app.dine.checkoutcart.presentation.PaymentResultCallback
import app.cart.payments.PaymentDataFormatter
import app.dine.checkoutcart.presentation.PaymentStatusPollListener
import app.dine.checkoutcart.presentation.PaymentStatusPoller
import app.location.LocationController

import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartMakePaymentResponse
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentStatusResponse
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCartButtonData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericCheckoutData
import com.library.zomato.ordering.menucart.GenericCartButton.GenericPaymentData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

import app.payments.result.PaymentCompleteResult
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus

import java.lang.ref.WeakReference
import java.net.UnknownHostException

/**
 * Holds the context weakly, so each step that needs it re-reads contextRef and skips its work, or
 * falls back to empty data, once the context has been collected.
 */
class DineCheckoutCartPaymentHelperImpl(
    private val contextRef: WeakReference<Context>,
    private val fetcher: CartApi,
) : DelegatingCartPayments(
    PersonalDetailsNavigator(),
    NextActionResolver(),
),
    CartPaymentController {

    /**
     * Set by resetPayment and cleared only at the start of handlePaymentSdkData; while set,
     * updateCartButton shows loaders in place of any action.
     */
    private var isCancelRequested = false
    /**
     * isSubmitting, isCartLoaded and canCancel are not written in this class; only
     * updateCartButton reads them, to choose the button state.
     */
    internal var isSubmitting = false
    internal var isCartLoaded = false
    /**
     * Marks a running payBill chain. It is set when the order step starts, and cleared on a
     * failure, a blocker, a cancelled activity result or a successful poll. It only picks a button
     * branch; the public isPaymentInProgress() reads nextActionType instead.
     */
    private var isPaymentInProgress = false
    internal var canCancel = true
    /**
     * Built once in handlePaymentSdkData and then reused; each use goes through a null check, so
     * while it is null those calls are skipped or yield null.
     */
    internal var paymentKit: PaymentKitClient? = null
    override var paymentInstrument: PaymentInstrument? = null
    /**
     * Latest data from handlePaymentSdkData; amounts, phone, email, price texts and order fields
     * for every request and button state are read from here.
     */
    private var paymentSdkData: DinePaymentSdkData? = null
    /**
     * Kept between steps: MAKE_PAYMENT and POLL_FOR_STATUS read the order id and payment hash that
     * MAKE_ORDER checked.
     */
    private var makePaymentResponse: DineCheckoutCartMakePaymentResponse? = null
    /**
     * Held so that cancelling the polling coroutine can stop the poller it started.
     */
    internal var statusPoller: PaymentStatusPoller? = null
    /**
     * Null until attachScope; payBill launches through a safe call, so with no scope no payment
     * step runs.
     */
    private var scope: CoroutineScope? = null

    /**
     * postValue is used throughout, so states built off the main thread are delivered on it, and
     * of several quick posts only the last may be observed.
     */
    private val cartButtonMutableLiveData = MutableLiveData<GenericCartButtonData>()
    private val activityResultLiveData = SingleLiveEvent<Pair<Intent, Int>>()
    private val blockerLiveData = SingleLiveEvent<BlockerData>()
    private val paymentFailureLiveData = SingleLiveEvent<DineCartPaymentFailureUIData>()
    /**
     * Carries the deeplink from a successful status poll; exposed as errorMessageEvents.
     */
    private val deeplinkLiveData = SingleLiveEvent<String>()
    /**
     * Fires with null when an outside payment activity is cancelled; exposed as sdkEvents.
     */
    private val cancelLiveData = SingleLiveEvent<Void>()

    /**
     * Last state built by updateCartButton; onPageVisible checks its clickability before it starts
     * an order.
     */
    private var cartButtonData = GenericCartButtonData()

    override val cartButtonLiveData: LiveData<GenericCartButtonData>
        get() = cartButtonMutableLiveData

    /**
     * Read by canRetryPayment, isPaymentInProgress() and onPageVisible to decide what a tap or a
     * page visit does next.
     */
    private var nextActionType = NextActionType.NONE

    /**
     * The attached scope owns every payBill coroutine, so cancelling it also cancels a pending
     * payment wait or status poll.
     */
    override fun attachScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override val blockerEvents: SingleLiveEvent<BlockerData>
        get() = blockerLiveData

    /**
     * Clears any pending cancel, then creates the kit only once, and only while the context is
     * still alive. If the context is gone, paymentKit stays null and false is returned without
     * launching anything.
     */
    override suspend fun handlePaymentSdkData(paymentSdkData: DinePaymentSdkData?): Boolean {
        // Fresh data lifts the loader state that an earlier resetPayment left on the button.
        isCancelRequested = false
        this.paymentSdkData = paymentSdkData
        if (this.paymentKit == null) {
            contextRef.get()?.let {
                // A null countryID is sent as the text "null", because toString on a null value
                // returns that.
                val tokenRequest = PaymentTokenRequest(
                    "CONTACTLESS_DINING",
                    paymentSdkData?.countryID.toString(),
                )
                this.paymentKit = PaymentKitClient(it, tokenRequest)
            }
        }
        // Without a kit no callback could ever resume the suspension below, so the method returns
        // early.
        if (this.paymentKit == null) return false
        // Suspends until PaymentHelperCallback resumes the continuation; the returned Boolean
        // comes from that callback.
        return suspendCoroutine { continuation ->
            paymentKit?.launchDefaultPayment(
                PaymentHelperCallback(continuation, this),
                DefaultPaymentMethodRequest(
                    amount = paymentSdkData?.amount,
                    onlinePaymentsFlag = paymentSdkData?.onlinePaymentFlag,
                    paymentMethodId = paymentInstrument?.paymentMethodId,
                    paymentMethodType = paymentInstrument?.paymentMethodType,
                    criteria = paymentSdkData?.criteria,
                    phone = paymentSdkData?.userDetails?.phoneNumber,
                    cityId = LocationController.getLocationId().toString(),
                    additionalParams = paymentSdkData?.additonalParams,
                ),
            )
        }
    }

    override fun canRetryPayment() =
        nextActionType == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER

    /**
     * Leaves the button in its loader state until handlePaymentSdkData runs again, since only that
     * method clears the flag.
     */
    override fun resetPayment() {
        isCancelRequested = true
        updateCartButton()
    }

    /**
     * Reads nextActionType, not the private flag of the same name, so its answer can differ from
     * what payBill has set.
     */
    override fun isPaymentInProgress() =
        nextActionType == NextActionType.PLACE_ORDER

    override val sdkEvents: SingleLiveEvent<Void>
        get() = cancelLiveData

    override val activityResultEvents: SingleLiveEvent<Pair<Intent, Int>>
        get() = activityResultLiveData

    /**
     * Posts the kit's payment-options intent under the change-payment request code;
     * onActivityResult then stores the instrument picked there. Nothing is posted if the context
     * or the kit is gone.
     */
    override fun clearPaymentState() {
        contextRef.get()?.let {
            val paymentMethodRequest = PaymentMethodRequest(
                amount = paymentSdkData?.amount,
                cityId = LocationController.getLocationId().toString(),
                phone = paymentSdkData?.userDetails?.phoneNumber,
                additionalParams = paymentSdkData?.additonalParams,
                priceText = paymentSdkData?.priceText,
                email = paymentSdkData?.userDetails?.userEmail,
                onlinePaymentsFlag = paymentSdkData?.onlinePaymentFlag,
            )

            paymentKit?.let { kit ->
                activityResultLiveData.postValue(
                    Pair(
                        kit.createPaymentOptionsIntent(it, paymentMethodRequest),
                        ACTIVITY_RC_REQUEST_CODE_CHANGE_PAYMENT,
                    ),
                )
            }
        }
    }

    /**
     * Starts the whole payBill chain; each later step is reached only from the step before it or
     * from onActivityResult.
     */
    override fun cancelPayment() {
        payBill(PayBillStep.MAKE_ORDER)
    }

    override val errorMessageEvents: SingleLiveEvent<String>
        get() = deeplinkLiveData

    override val paymentFailureEvents: SingleLiveEvent<DineCartPaymentFailureUIData>
        get() = paymentFailureLiveData

    /**
     * Falls back to an empty GenericPaymentData when the context has been collected.
     */
    private fun buildPaymentData(paymentInstrument: PaymentInstrument) =
        contextRef.get()?.let { PaymentDataFormatter().createPaymentData(it, paymentInstrument) } ?: GenericPaymentData()

    /**
     * Steps of payBill in their normal order. A step moves on by calling payBill with the next
     * one, or by posting an intent whose request code lets onActivityResult resume the chain.
     */
    private enum class PayBillStep {
        MAKE_ORDER,
        ELIGIBLE_FOR_PAYMENT,
        MAKE_PAYMENT,
        POLL_FOR_STATUS,
        ;
    }

    /**
     * Each call launches a new coroutine in the attached scope, with its own
     * PaymentExceptionHandler for uncaught exceptions from that step.
     */
    private fun payBill(step: PayBillStep) {
        scope?.launch(PaymentExceptionHandler(this@DineCheckoutCartPaymentHelperImpl)) {
            when (step) {
                PayBillStep.MAKE_ORDER -> {
                    // A null instrument ends the launch before any flag or button changes.
                    val paymentInstrument = paymentInstrument ?: return@launch

                    // Marks the payment as running before the first network call, so the button
                    // stays locked and loading for the whole chain.
                    isPaymentInProgress = true
                    updateCartButton()

                    // A missing kit or null info becomes an empty string, which the check below
                    // turns into a generic failure.
                    val paymentInfo = paymentKit?.getPaymentInfo(
                        paymentInstrument,
                        buildPreOrderRequest(),
                    ) ?: ""

                    if (paymentInfo.isEmpty()) {
                        showPaymentFailure(getString(StringRes.something_went_wrong_generic))
                        return@launch
                    }

                    // Request body for makeOrder; a null cart or order id is sent as the text
                    // "null" through toString.
                    val map = hashMapOf<String, String>().apply {
                        put("cart", paymentSdkData?.cartJson.toString())
                        put("dining_order_id", paymentSdkData?.diningOrderId.toString())
                        put("payment_info", paymentInfo)
                    }

                    makePaymentResponse = fetcher.makeOrder(map)

                    // A blocker ends the flow without the failure dialog: progress is cleared, the
                    // button rebuilt and the blocker posted for the UI.
                    makePaymentResponse?.blockerData?.let {
                        isPaymentInProgress = false
                        updateCartButton()
                        blockerLiveData.postValue(it)
                        return@launch
                    }

                    // Checks run in order and the first hit wins, with the server message
                    // preferred over the fallback. Example: status "success", a blank orderID and
                    // no message give "Invalid order id (Null or blank)"; status "failed" with
                    // message "X" gives "X".
                    val errorMessage = when {
                        makePaymentResponse?.status != "success" ->
                            makePaymentResponse?.message ?: getString(StringRes.error_generic)

                        makePaymentResponse?.orderID.isNullOrBlank() ->
                            makePaymentResponse?.message ?: "Invalid order id (Null or blank)"

                        makePaymentResponse?.paymentHash.isNullOrBlank() ->
                            makePaymentResponse?.message ?: "Invalid payment hash (Null or blank)"

                        else -> null
                    }

                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }

                    // Only a success response that has both an order id and a payment hash reaches
                    // the eligibility step.
                    payBill(PayBillStep.ELIGIBLE_FOR_PAYMENT)
                }

                // Re-reads instrument, context and kit, since this step runs in a fresh coroutine
                // after the network call.
                PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
                    val paymentInstrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch
                    val paymentKit = paymentKit ?: return@launch

                    // A null result ends the flow with a generic failure.
                    val eligibleForPayment = paymentKit.preparePayment(
                        context,
                        paymentInstrument,
                        buildPreOrderRequest(),
                    ) ?: run {
                        showPaymentFailure(getString(StringRes.something_went_wrong_generic))
                        return@launch
                    }

                    // Success moves straight to payment; otherwise the kit's intent is posted, and
                    // onActivityResult continues with MAKE_PAYMENT on RESULT_OK.
                    if (eligibleForPayment.succeeded) {
                        payBill(PayBillStep.MAKE_PAYMENT)
                    } else {
                        // If the check fails and has no intent, a generic failure is shown.
                        val intent = eligibleForPayment.payload?.intent
                        if (intent != null) {
                            activityResultLiveData.postValue(
                                Pair(intent, ELIGIBLE_FOR_PAYMENT_RC),
                            )
                        } else {
                            showPaymentFailure(getString(StringRes.something_went_wrong_generic))
                        }
                    }
                }

                // Reached from a successful eligibility check or from RESULT_OK under
                // ELIGIBLE_FOR_PAYMENT_RC.
                PayBillStep.MAKE_PAYMENT -> {
                    val paymentInstrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch

                    // Suspends until PaymentResultCallback resumes with the kit's result; the
                    // order id and hash come from the response MAKE_ORDER kept.
                    val paymentCompleteResult = suspendCancellableCoroutine<PaymentCompleteResult> { continuation ->
                        paymentKit?.startPostOrderPayment(
                            context,
                            paymentInstrument,
                            buildPreOrderRequest(),
                            PostOrderPaymentRequest(
                                makePaymentResponse?.orderID.toString(),
                                makePaymentResponse?.paymentHash.toString(),
                            ),
                            PaymentResultCallback(continuation),
                        )
                    }

                    // A failed status stops here; success, pending and unknown all go on to the
                    // intent check.
                    val errorMessage = resolvePollErrorMessage(paymentCompleteResult)

                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }

                    // An intent means the kit needs an outside activity; polling then waits for
                    // RESULT_OK under MAKE_PAYMENT_RC in onActivityResult.
                    paymentCompleteResult.intent?.let {
                        activityResultLiveData.postValue(Pair(it, MAKE_PAYMENT_RC))
                        return@launch
                    }

                    payBill(PayBillStep.POLL_FOR_STATUS)
                }

                PayBillStep.POLL_FOR_STATUS -> {
                    // Starts a poller for this order and suspends until PaymentStatusPollListener
                    // resumes with the final Resource.
                    val pollStatusResource =
                        suspendCancellableCoroutine<Resource<DineCartPaymentStatusResponse>> { continuation ->
                            val poller = PaymentStatusPoller(
                                fetcher,
                                hashMapOf("service_type" to "CONTACTLESS_DINING").also { map ->
                                    map["order_id"] = makePaymentResponse?.orderID.toString()
                                },
                            )
                            statusPoller = poller
                            poller.explicitStart(
                                callback = PaymentStatusPollListener(continuation, this@DineCheckoutCartPaymentHelperImpl),
                            )
                            // If this coroutine is cancelled, for example with its scope,
                            // explicitStop is called and the poller reference dropped.
                            continuation.invokeOnCancellation {
                                statusPoller?.explicitStop()
                                statusPoller = null
                            }
                        }

                    val errorMessage = pollStatusResource.getStatusErrorMessage()

                    if (errorMessage != null) {
                        showPaymentFailure(errorMessage)
                        return@launch
                    }

                    // On success progress is cleared and the response deeplink, possibly null, is
                    // posted; the button is not rebuilt here.
                    isPaymentInProgress = false
                    deeplinkLiveData.postValue(pollStatusResource.data?.deeplink)
                }
            }
        }
    }

    /**
     * Shared by the order, eligibility and payment steps; a null amount or city name is sent as
     * the text "null" through toString.
     */
    private fun buildPreOrderRequest(): PreOrderPaymentRequest {
        return PreOrderPaymentRequest(
            paymentSdkData?.amount.toString(),
            paymentSdkData?.userDetails?.phoneNumber,
            LocationController.getLocationId().toString(),
            cityName = LocationController.getCity()?.name.toString(),
            email = paymentSdkData?.userDetails?.userEmail,
        )
    }

    /**
     * Shared exit for the message failures in payBill and for the exception handler: clears
     * progress, rebuilds the button, then posts dialog data with the title, the message and retry
     * and change-method labels.
     */
    private fun showPaymentFailure(message: String?) {
        isPaymentInProgress = false
        updateCartButton()
        paymentFailureLiveData.postValue(
            DineCartPaymentFailureUIData(
                getString(StringRes.payment_gateway_failure_title),
                message,
                getString(StringRes.retry_generic),
                getString(StringRes.order_retry_different_payment_method),
            ),
        )
    }

    /**
     * Builds one button state from the flags, checked top-down so the first match wins. That order
     * is why an unloaded or cancelled cart shows loaders even with a valid instrument, and why a
     * missing phone is asked for before a missing payment method.
     */
    internal fun updateCartButton() {
        val userDetails = paymentSdkData?.userDetails
        val data = when {
            !isCartLoaded -> {
                GenericCartButtonData().apply {
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                }
            }

            isCancelRequested -> {
                GenericCartButtonData().apply {
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                }
            }

            // A null userDetails also lands here, because its phoneNumber reads as null.
            userDetails?.isPhoneVerified == 0 || userDetails?.phoneNumber == null -> {
                GenericCartButtonData().apply {
                    // The let block ends in an assignment and so returns Unit; the elvis apply
                    // runs only when there is no instrument, and then hides the payment section.
                    paymentInstrument?.let {
                        paymentData = buildPaymentData(it)
                        isPaymentSectionClickable = true
                    } ?: apply { shouldHidePaymentSection = true }

                    checkoutData = GenericCheckoutData(
                        null,
                        null,
                        getString(StringRes.verify_phone_number_string),
                    )
                    checkoutActionTextAlignment = Gravity.CENTER
                    nextActionType = NextActionType.ADD_PHONE
                }
            }

            paymentInstrument == null -> {
                GenericCartButtonData().apply {
                    shouldHidePaymentSection = true
                    checkoutData = GenericCheckoutData(
                        null,
                        null,
                        getString(StringRes.payment_add_payment),
                    )
                    checkoutActionTextAlignment = Gravity.CENTER
                    nextActionType = NextActionType.ADD_PAYMENT
                }
            }

            // An instrument with status "0" is still shown, and the button offers to change it,
            // with the same ADD_PAYMENT action as a missing instrument.
            paymentInstrument?.status == "0" -> {
                GenericCartButtonData().apply {
                    paymentInstrument?.let {
                        paymentData = buildPaymentData(it)
                        isPaymentSectionClickable = true
                    } ?: apply { shouldHidePaymentSection = true }
                    checkoutActionTextAlignment = Gravity.CENTER
                    checkoutData = GenericCheckoutData(
                        null,
                        null,
                        getString(StringRes.change_payment_method),
                    )
                    nextActionType = NextActionType.ADD_PAYMENT
                }
            }

            // A running payBill chain locks both sections and shows the checkout loader.
            isPaymentInProgress -> {
                GenericCartButtonData().apply {
                    paymentInstrument?.let {
                        paymentData = buildPaymentData(it)
                        isPaymentSectionClickable = false
                    }
                    checkoutData = GenericCheckoutData(
                        paymentSdkData?.priceText.toString(),
                        paymentSdkData?.priceSubtext.toString(),
                        paymentSdkData?.purchaseText.toString(),
                    )
                    nextActionType = NextActionType.NONE
                    isCheckoutSectionClickable = false
                    shouldShowCheckoutLoader = true
                }
            }

            isSubmitting -> {
                GenericCartButtonData().apply {
                    checkoutData = GenericCheckoutData(
                        paymentSdkData?.priceText.toString(),
                        paymentSdkData?.priceSubtext.toString(),
                        paymentSdkData?.purchaseText.toString(),
                    )
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                    isCheckoutSectionClickable = false
                    nextActionType = NextActionType.NONE
                }
            }

            else -> {
                GenericCartButtonData().apply {
                    paymentInstrument?.let {
                        paymentData = buildPaymentData(it)
                        isPaymentSectionClickable = true
                    }

                    checkoutData = GenericCheckoutData(
                        paymentSdkData?.priceText.toString(),
                        paymentSdkData?.priceSubtext.toString(),
                        paymentSdkData?.purchaseText.toString(),
                    )

                    // The amount text must parse to a positive number: "120.50" enables the
                    // button, while "0", a null amount or "abc" fall back to 0.0 and disable it.
                    isCheckoutButtonEnabled = (paymentSdkData?.amount?.toDoubleOrNull() ?: 0.0) > 0.0

                    // canCancel picks between the two order actions; SHOW_CANCEL_AND_PLACE_ORDER
                    // makes canRetryPayment true and makes onPageVisible open payment options
                    // instead of ordering.
                    nextActionType = if (canCancel) {
                        NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
                    } else {
                        NextActionType.PLACE_ORDER
                    }
                }
            }
        }
        cartButtonData = data
        cartButtonMutableLiveData.postValue(cartButtonData)
    }

    /**
     * Resumes the flows that payBill, clearPaymentState and onPageVisible handed to outside
     * activities; result codes other than RESULT_OK or RESULT_CANCELED are ignored and leave state
     * as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACTIVITY_RC_REQUEST_CODE_CHANGE_PAYMENT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If the kit is null the instrument becomes null, which moves the button to
                    // its add-payment state.
                    this.paymentInstrument = paymentKit?.getPaymentInstrument(data)
                    updateCartButton()
                }
            }

            ELIGIBLE_FOR_PAYMENT_RC -> {
                if (resultCode == Activity.RESULT_OK) {
                    payBill(PayBillStep.MAKE_PAYMENT)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled activity stops the chain: progress is cleared, a cancel event
                    // goes to sdkEvents and the button is rebuilt.
                    isPaymentInProgress = false
                    cancelLiveData.postValue(null)
                    updateCartButton()
                }
            }

            MAKE_PAYMENT_RC -> {
                if (resultCode == Activity.RESULT_OK) {
                    payBill(PayBillStep.POLL_FOR_STATUS)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    isPaymentInProgress = false
                    cancelLiveData.postValue(null)
                    updateCartButton()
                }
            }
        }
    }

    override fun onPageVisible() {
        when (nextActionType) {
            NextActionType.ADD_PAYMENT -> {
                clearPaymentState()
            }

            NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> {
                clearPaymentState()
            }

            NextActionType.PLACE_ORDER -> {
                // Goes ahead only if the last built state left the checkout section clickable; the
                // in-progress and submitting states set it false, so a repeat visit cannot start a
                // second order chain.
                if (cartButtonData.isCheckoutSectionClickable) {
                    isPaymentInProgress = true
                    updateCartButton()
                    payBill(PayBillStep.MAKE_ORDER)
                }
            }

            NextActionType.ADD_PHONE -> {
                // With no bundle or no context, no intent is posted.
                val phoneNumberRequestBundle =
                    paymentSdkData?.userDetails?.getPhoneVerificationBundle(this)
                phoneNumberRequestBundle?.let {
                    contextRef.get()?.let { ctx ->
                        val intent = Intent(ctx, PersonalDetailsActivity::class.java).apply {
                            putExtras(it)
                        }
                        activityResultLiveData.postValue(
                            Pair(intent, RC_ACTIVITY_ADD_PHONE),
                        )
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Attached to every payBill launch. It logs the exception, then maps a failed host lookup to
     * the generic error text and anything else to the something-went-wrong text.
     */
    private class PaymentExceptionHandler(private val helper: DineCheckoutCartPaymentHelperImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.e(exception)
            when (exception) {
                is UnknownHostException -> {
                    helper.showPaymentFailure(getString(StringRes.error_generic))
                }

                else -> {
                    helper.showPaymentFailure(getString(StringRes.something_went_wrong_generic))
                }
            }
        }
    }

    /**
     * Only failed produces a message. pending and unknown are treated like success, and the
     * caller then checks for an intent.
     */
    private fun resolvePollErrorMessage(
        paymentCompleteResult: PaymentCompleteResult,
    ) = when (paymentCompleteResult.status) {
        PaymentCompleteStatus.success -> null
        // A failed result without a message still yields text, so the caller always stops on
        // failure.
        PaymentCompleteStatus.failed -> paymentCompleteResult.message ?: "Make payment status failed"
        PaymentCompleteStatus.pending -> null
        PaymentCompleteStatus.unknown -> null
    }

    /**
     * Any status other than SUCCESS is a failure, with the response's own message preferred over
     * the generic error text.
     */
    private fun Resource<DineCartPaymentStatusResponse>.getStatusErrorMessage() =
        if (status != Resource.Status.SUCCESS) {
            data?.message ?: getString(StringRes.error_generic)
        } else {
            null
        }

    companion object {
        // Request codes for the activity results handled in onActivityResult
        private const val ACTIVITY_RC_REQUEST_CODE_CHANGE_PAYMENT = 900
        private const val ELIGIBLE_FOR_PAYMENT_RC = 901
        private const val MAKE_PAYMENT_RC = 902
        /**
         * Used for the personal-details intent that onPageVisible posts.
         */
        private const val RC_ACTIVITY_ADD_PHONE = 23436
    }
}
