/*
 * Drives the cart and checkout screen: it holds the LiveData the view observes and runs two
 * request paths through the shared GalvotroCartPaymentViewModel. A cart load stores a
 * CartUploadRequest and a cart callback on the view model and calls addToCart, then fills the buy
 * button, items, grand total and load state from the CartResponse. Placing an order stores the
 * same request with an order callback and calls buildPaymentRequest. That path then reports
 * success or failure through paymentResult, or hands a pending order to UPI verification or to the
 * view's readArguments. Callers set the selection through placeOrder or refreshCartPartial;
 * reloadCart sends whatever was stored last.
 */
package app.cart.payment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.callback3.Callback
import app.databinding2.R_String
import app.network.util.NetworkUtils
import app.resources3.ListUtils
import app.resources3.ResourceProvider
import app.tickets.cart.CartUploadData
import app.tickets.cart.EventTicketData
import app.tickets.cart.TicketInfo
import app.tickets.cart.TicketItem
import app.util.nullIfBlank
import com.application.zomato.galvotro.data.CartActivityInitModel
import com.application.zomato.galvotro.data.cart.CartResponse
import com.application.zomato.galvotro.data.cart.MakeOrderResponse
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.LoadState

class CartPresenter(
    private val initModel: CartActivityInitModel,
    private val cartPresenter: GalvotroCartPaymentViewModel,
    private val resourceManager: ResourceProvider
) : CartView {

    /**
     * Starts as NO_CONTENT from init; cart loads move it to LOADING or PARTIAL_LOAD, then to
     * LOADED, NO_CONTENT or FAILED; a failed order request also sets FAILED.
     */
    override val loadState = MutableLiveData<LoadState>()
    private val buyButtonState = MutableLiveData<TicketInfo>()
    override val processingState = MutableLiveData<Boolean>()

    override val cartSummary: LiveData<CartPaymentDataDelegate>
    private val cartItems = MutableLiveData<List<TicketItem>>()
    private val cartEvent = MutableLiveData<EventTicketData>()

    /**
     * Selection sent with every request; starts as an empty list, is replaced by placeOrder and
     * refreshCartPartial, and is reused as is by reloadCart.
     */
    private var cartUploadData: CartUploadData = CartUploadData(arrayListOf())

    private val grandTotal = MutableLiveData<GrandTotal>()

    override val paymentResult = MutableLiveData<PaymentStatus>()

    /**
     * Replaced with the server footer text on each successful cart load.
     */
    override var footerText: String = ""

    /**
     * Reads the view model's cartRequestCode, which each order response overwrites with its
     * orderId.
     */
    override val orderId: Int
        get() = cartPresenter.cartRequestCode

    /**
     * Empty until a cart load has set a grand total.
     */
    override val grandTotalText: String
        get() = grandTotal.value?.getPriceText().orEmpty()

    override val buyButton: LiveData<TicketInfo>
        get() = buyButtonState

    override fun refreshCart() {
        cartPresenter.releaseResources()
    }

    init {
        // Rebuilt each time the payment model's ticket items change, with shouldAddPaymentInList
        // and codOnly both false.
        cartSummary = Transformations.map(cartPresenter.zlPaymentModel.ticketItems) {
            CartPaymentDataDelegate(it, shouldAddPaymentInList = false, codOnly = false)
        }
        loadState.value = LoadState.NO_CONTENT

        // bind data
        cartPresenter.buyButtonDataLD = buyButtonState
        cartPresenter.grandTotalLD = grandTotal
        cartPresenter.loadStateLD = loadState
    }

    private fun loadCart(partialLoad: Boolean, triggerPayment: Boolean) {
        // Built from the current cartUploadData on every call, so callers store the selection
        // before calling.
        val checkoutData = CartUploadRequest(initModel.id, cartUploadData, NetworkUtils.getVersionMap())
        if (triggerPayment) {
            // Request and callback are set on the view model before buildPaymentRequest is called,
            // so both are in place for that call.
            cartPresenter.checkoutData = checkoutData
            cartPresenter.makeOrderCallback = object : Callback<MakeOrderResponse?> {
                override fun onSuccess(result: MakeOrderResponse?) {
                    val makeOrderResponse = result as MakeOrderResponse
                    // Stored before the status branch, so orderId and trackId hold the latest
                    // response even when the payment failed.
                    cartPresenter.trackId = makeOrderResponse.trackId
                    cartPresenter.cartRequestCode = makeOrderResponse.orderId

                    // Status is trimmed and lowercased, so " Success " matches; a missing status
                    // counts as failed, and any other value leaves every LiveData unchanged.
                    when (makeOrderResponse.status?.trim()?.toLowerCase()) {
                        "success" -> {
                            paymentResult.value = PaymentStatus(true)
                        }
                        "pending" -> {
                            // A pending order is ignored while the view model is not active.
                            if (cartPresenter.active) {
                                // A UPI flow goes to app verification with the package intent
                                // data; every other flow opens the view with the bundle built
                                // below.
                                if ("upi".equals(makeOrderResponse.flowType, ignoreCase = true)) {
                                    cartPresenter.verifyUpiApp(makeOrderResponse.packageIntentData, makeOrderResponse.trackId)
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("order_id", java.lang.String.valueOf(makeOrderResponse.orderId))
                                    bundle.putString("track_id", makeOrderResponse.trackId)
                                    bundle.putString("checkout_url", makeOrderResponse.checkoutUrl)
                                    bundle.putString("response_url", makeOrderResponse.responseUrl)
                                    bundle.putBoolean("auth_type_otp", makeOrderResponse.isAuthTypeOtp)
                                    bundle.putString("otp_message", makeOrderResponse.otpMessage)
                                    bundle.putString("amount", cartPresenter.amountString)
                                    bundle.putString("source", "galvotro_cart_page")
                                    // Card wins over netbanking and netbanking over wallet; with
                                    // none selected the bundle carries no title.
                                    when {
                                        cartPresenter.isCardSelected -> {
                                            bundle.putString("title", resourceManager.getString(R_String.payment_card_verification))
                                        }

                                        cartPresenter.isNetbankingSelected -> {
                                            bundle.putString("title", resourceManager.getString(R_String.netbanking))
                                        }

                                        cartPresenter.isWalletSelected -> {
                                            // The wallet title uses the wallet's display text, or
                                            // an empty string when there is no wallet.
                                            bundle.putString(
                                                "title",
                                                resourceManager.getFormattedString(
                                                    R_String.payment_wallet_payment,
                                                    cartPresenter.zlPaymentModel.wallet?.displayText.orEmpty()
                                                )
                                            )
                                        }
                                    }

                                    // Active is checked again right before the handover; an
                                    // exception from readArguments is logged and does not leave
                                    // the callback.
                                    try {
                                        if (cartPresenter.active) {
                                            cartPresenter.iCartView.readArguments(bundle)
                                        }
                                    } catch (ex: Exception) {
                                        ZCrashLogger.e(ex)
                                    }
                                }
                            }
                        }
                        "failed", null -> {
                            // Arguments fill title, msg, buttonText and tryAgainText in that
                            // order; msg is the server message.
                            paymentResult.value = PaymentStatus(
                                false, resourceManager.getString(R_String.order_payment_failed),
                                makeOrderResponse.message,
                                resourceManager.getString(R_String.retry_generic),
                                resourceManager.getString(R_String.order_retry_different_payment_method)
                            )
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // An order request failure only marks the load state failed and leaves
                    // paymentResult unchanged.
                    loadState.value = LoadState.FAILED
                }
            }
            cartPresenter.buildPaymentRequest()
        } else {
            // A partial refresh reports PARTIAL_LOAD instead of LOADING.
            loadState.value = if (partialLoad) LoadState.PARTIAL_LOAD else LoadState.LOADING
            cartPresenter.checkoutData = checkoutData
            cartPresenter.cartCallback = object : Callback<CartResponse?> {
                override fun onSuccess(result: CartResponse?) {
                    result as CartResponse
                    footerText = result.footerText
                    val paymentMethodDetails = result.paymentMethodDetails
                    if (paymentMethodDetails != null)
                        // Server payment details are applied before the instrument check, so an
                        // instrument they set decides the button below.
                        cartPresenter.zlPaymentModel.applyDetails(paymentMethodDetails)
                    // With an instrument, a missing server button keeps the previous button;
                    // without one, the button asks to choose a payment method and has no subtitle.
                    if (cartPresenter.zlPaymentModel.instrument != null) {
                        result.buyButton?.let { buttonData -> buyButtonState.value = buttonData }
                    } else {
                        buyButtonState.value = TicketInfo().also { buttonInfo ->
                            buttonInfo.title = resourceManager.getString(R_String.galvotro_choose_payment_method)
                            buttonInfo.subtitle = ""
                        }
                    }

                    cartItems.value = result.cartEvent?.ticketItems
                    // Sums price times count for cart items whose ticketId is in the selection; a
                    // null price counts as 0.0, and null items give 0.0. Example: selection ticket
                    // 7 with count 2, cart ticket 7 at 150.0 and unselected ticket 9 at 80.0 give
                    // 300.0. The filter makes sure tickets[0] exists; with duplicate selections of
                    // one ticket only the first count is used.
                    val totalGrandAmount: Double = cartItems.value?.filter { (cartUploadData.selectedTicketItems.map { item -> item.ticketId }).contains(it.ticketId) }?.sumByDouble {
                        val tickets = cartUploadData.selectedTicketItems.filter { item -> item.ticketId == it.ticketId }
                        (it.price ?: 0.0) * tickets[0].count
                    } ?: 0.0
                    val friendlyCurrency = cartEvent.value?.currency.nullIfBlank().orEmpty()
                    // Affix placement defaults to prefix when no cart event has been stored yet.
                    val isPrefixCurrency = cartEvent.value?.let { event ->
                        event.currencyAffix.nullIfBlank()?.trim()?.toLowerCase() == "prefix"
                    } ?: true
                    grandTotal.value = GrandTotal(totalGrandAmount, friendlyCurrency, isPrefixCurrency)
                    cartEvent.value = result.cartEvent

                    // Null or empty items give NO_CONTENT even though the request succeeded.
                    if (ListUtils.isNullOrEmpty(cartItems.value)) {
                        loadState.value = LoadState.NO_CONTENT
                    } else {
                        loadState.value = LoadState.LOADED
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    loadState.value = LoadState.FAILED
                }
            }
            cartPresenter.addToCart()
        }

    }

    /**
     * Maps the flag straight to LOADING or LOADED, replacing any FAILED or NO_CONTENT state.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            this.loadState.value = LoadState.LOADING
        } else {
            this.loadState.value = LoadState.LOADED
        }
    }

    override fun getCartItems(): List<TicketItem>? {
        return cartItems.value
    }

    /**
     * Stores the selection, then sends it as an order request rather than a cart load.
     */
    override fun placeOrder(cartUploadData: CartUploadData) {
        this.cartUploadData = cartUploadData
        loadCart(false, true)
    }

    /**
     * Stores the selection and reloads the cart with PARTIAL_LOAD, without placing an order.
     */
    override fun refreshCartPartial(cartUploadData: CartUploadData) {
        this.cartUploadData = cartUploadData
        loadCart(true, false)
    }

    override fun setProcessing(processing: Boolean) {
        processingState.value = processing
    }

    /**
     * Same test that chooses between the server buy button and the choose-method placeholder.
     */
    override fun hasPaymentMethod() = cartPresenter.zlPaymentModel.instrument != null

    override fun getCartEvent(): EventTicketData? {
        return cartEvent.value
    }

    /**
     * Full reload with the last stored selection, which is an empty list before any placeOrder or
     * refreshCartPartial.
     */
    override fun reloadCart() {
        loadCart(false, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cartPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Result of an order request: success alone for a completed order, or failure texts for a
     * failed one; text fields default to empty.
     */
    class PaymentStatus(
        val success: Boolean,
        val title: String = "",
        val msg: String = "",
        val buttonText: String = "",
        val tryAgainText: String = "",

        ) {
        var isDismissable: Boolean = false
    }
}
