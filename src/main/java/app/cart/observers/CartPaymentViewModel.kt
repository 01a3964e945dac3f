/*
 * Holds the cart checkout state as LiveData and drives payment. initPaymentSdk builds a
 * PaymentKitClient from the cached token, or fetches a token within a retry budget. placeOrder
 * submits CreateOrderTask on dbExecutor, and postOrderPayment hands the created order to the
 * payment kit. Payment results go either to onOrderProcessed, which records the order in
 * SharedPrefs under last_init_payment_details and emits orderIdEvent, or to activityLaunchEvent
 * for a relaunch. The submit state is derived from the isLoaded and isPaymentReady flags by
 * updateSubmitState.
 */
package app.cart.observers

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import analytics.events.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.databinding.mapper.PaymentKitClient
import app.lib.ui.kit.common.request.BaseRequest
import app.callback3.AnalyticsJsonHelper
import analytics.SingleLiveEvent
import app.resources3.SharedPrefs
import cart.model.CartRequestOptions
import cart.api.client.CartApiCallbacks
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartGroup
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem as CartItemDetails
import app.payment.request.service.TokenFetcher2 as TokenFetcher
import androidx.lifecycle.MutableLiveData as r
import com.library.tonguestun.faworderingsdk.baseclasses.ItemAddSource
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.LastInitiatedOrderDetails
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponseAttributes
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.payments.models.PaymentKitAccessToken
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import java.util.concurrent.Executor
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

class CartPaymentViewModel(
    internal val dbExecutor: Executor,
    private val allPaymentsFetcher: TokenFetcher,
    internal val orderCreator: CartApiCallbacks
) : BaseRequest<BaseRequest.Listener>() {
    val cartItems = r<Resource<List<CartGroup>>>()
    /**
     * Source of the amounts for buildPreOrderPaymentRequest and the payment options request; when
     * it is missing, both send 0.
     */
    val cartTotal = r<SnippetCartTotalData>()
    val dismissEvent = SingleLiveEvent<Void>()
    /**
     * initPaymentSdk resets this to null, and getSelectedPaymentInstrument throws until a new
     * instrument is set.
     */
    internal val selectedPaymentInstrument = r<PaymentInstrument>()
    val createOrderResponse = r<Resource<CreateOrderResponse>>()
    val placeOrderResult = r<Resource<Any>>()
    val sdkReady = SingleLiveEvent<Boolean>()
    val orderNotProcessedTrigger = SingleLiveEvent<Void>()
    val orderIdEvent = SingleLiveEvent<String>()
    var validateCartItemsAttributes: ValidateCartItemsResponseAttributes? = null
    val accessTokenResult = r<Resource<PaymentKitAccessToken>>()
    var paymentClient: PaymentKitClient? = null
    val submitEnabled = SingleLiveEvent<Resource<Boolean>>()
    val messageEvent = SingleLiveEvent<Pair<String, Int>>()
    /**
     * Carries an intent with its request code: 900 for the payment options screen and 902 for an
     * unknown payment result. The intent can be null.
     */
    val activityLaunchEvent = SingleLiveEvent<Pair<Intent?, Int>>()
    val checkoutResult = r<Resource<CartRequestOptions>>()
    /**
     * Remaining access-token fetches. init sets it to 3, and each fetch in initPaymentSdk spends
     * one.
     */
    var retryCount = 0
    /**
     * Client id of the cached token, copied into the payment options request; it is null when no
     * token is cached.
     */
    var accessKey: String? = null
    /**
     * isLoaded and isPaymentReady are read only by updateSubmitState here.
     */
    var isLoaded = false
    var isPaymentReady = false

    companion object {
    }

    /**
     * Removes the record that onOrderProcessed stores under the same key.
     */
    internal fun clearLastInitiatedOrder() {
        SharedPrefs.remove("last_init_payment_details")
    }

    internal fun extractItemIds(list: List<CartGroup>) {
        val srcList = ArrayList<String>(list.size)
        for (cartGroup in list) {
            val cartItem = cartGroup.summary
            val id = cartItem?.id ?: ""
            srcList.add(id)
        }
    }

    /**
     * Sends an add event when the quantity rises and a remove event when it falls, e.g. 2→3 adds,
     * 3→2 removes and 2→2 sends nothing. A null item is reported with empty strings, position -1
     * and price 0.0.
     */
    internal fun trackQuantityChange(newQuantity: Int, oldQuantity: Int, item: CartItemDetails?, isPromoted: Boolean) {
        val resId = item?.categoryName ?: ""
        val resName = item?.itemName ?: ""
        val resNumericId = item?.position ?: -1
        val clickSource = ItemAddSource.ADDED_FROM_CART_PAGE.value
        val price = item?.price ?: 0.0
        val itemId = item?.itemId ?: ""
        val itemName = item?.itemName ?: ""
        val isPromotedStr = if (isPromoted) "yes" else "no"
        if (newQuantity > oldQuantity) {
            Analytics.trackAddItem("", itemId, itemName, resId, resName, resNumericId, clickSource, price, isPromotedStr)
        } else if (newQuantity < oldQuantity) {
            Analytics.trackRemoveItem("", itemId, itemName, resId, resName, resNumericId, clickSource, price, isPromotedStr)
        }
    }

    /**
     * Throws NullPointerException when no instrument is selected, which is the state
     * initPaymentSdk leaves after building a client.
     */
    fun getSelectedPaymentInstrument(): PaymentInstrument {
        return selectedPaymentInstrument.value!!
    }

    // Creates the order with the selected instrument and each counter's special instruction (the
    // items' suggestions); the payment payload is the pre-order request that the payment kit builds
    fun placeOrder(suggestions: HashMap<String, String>) {
        val instrument = getSelectedPaymentInstrument()
        // Without a paymentClient the order is created with an empty payload.
        val payload = paymentClient?.getPaymentInfo(instrument, buildPreOrderPaymentRequest()) ?: ""
        // A null payment method type is sent as an empty string.
        dbExecutor.execute(CreateOrderTask(instrument.paymentMethodType ?: "", this, suggestions, payload))
    }

    fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        // The amount is sent as text, e.g. 450 becomes "450", and it is "0" with no cart total. A
        // missing stored phone number gives an empty string.
        val amount = cartTotal.value?.totalAmount ?: 0
        val totalAmount = amount.toString()
        val phoneNumber = SharedPrefs.getString("fw_user_phone_number", "")
        return PreOrderPaymentRequest(
            totalAmount,
            phoneNumber
        )
    }

    fun getOrderId(): String? {
        // Prefers orderId and falls back to id. TextUtils.isEmpty treats null and "" alike, so
        // orderId "" with id "A1" yields "A1", and with both empty the result is null.
        return if (!TextUtils.isEmpty(createOrderResponse.value?.data?.data?.orderId))
            createOrderResponse.value?.data?.data?.orderId
        else if (!TextUtils.isEmpty(createOrderResponse.value?.data?.data?.id))
            createOrderResponse.value?.data?.data?.id
        else
            null
    }

    fun initPaymentSdk(callingComponentContext: Context) {
        val tokenRequest = PrivoLiaSDK.cache
        // Updated before the null check, so it becomes null again when no token is cached.
        accessKey = tokenRequest?.clientId
        val request = PrivoLiaSDK.cache
        if (request != null) {
            paymentClient = PaymentKitClient(callingComponentContext.applicationContext, request)
            sdkReady.postValue(true)
            // Clears any previous choice, so an instrument must be selected again before placing
            // an order.
            selectedPaymentInstrument.postValue(null)
        } else if (retryCount < 1) {
            // These branches use setValue, so they must run on the main thread, unlike the
            // postValue calls above.
            accessTokenResult.value = Resource.factory.error<PaymentKitAccessToken>()
        } else {
            retryCount--
            accessTokenResult.value = Resource.factory.loading<PaymentKitAccessToken>()
            allPaymentsFetcher.fetchAccessToken(PaymentTokenCallback(this))
        }
    }

    /**
     * Does nothing until initPaymentSdk has built a client; the pre-order request is rebuilt from
     * the current cart total.
     */
    fun postOrderPayment(context: Context, orderId: String, paymentOrderToken: String) {
        val client = paymentClient
        if (client != null) {
            client.startPostOrderPayment(
                context, getSelectedPaymentInstrument(),
                buildPreOrderPaymentRequest(),
                PostOrderPaymentRequest(orderId, paymentOrderToken),
                object : PaymentResultListener {
                    override fun onStart() {
                    }

                    override fun onResult(result: PaymentCompleteResult) {
                        // A null result message is passed on as an empty string; statuses other
                        // than the four handled here are ignored.
                        when (result.status) {
                            PaymentCompleteStatus.success -> onOrderProcessed(orderId, result.message?:"")
                            PaymentCompleteStatus.pending -> onOrderProcessed(orderId, result.message?:"")
                            // unknown hands the result intent back for a relaunch with request
                            // code 902. SUCCESS, PENDING and FAILED all record the order as
                            // processed.
                            PaymentCompleteStatus.unknown -> activityLaunchEvent.postValue(
                                Pair(result.intent, 902)
                            )

                            PaymentCompleteStatus.failed -> onOrderProcessed(orderId, result.message?:"")
                            else -> {}
                        }
                    }
                })
        }
    }

    /**
     * Acts only while submit is not yet enabled. Loaded and ready gives success(true), loaded but
     * not ready gives initial(false), and not loaded leaves it unchanged. Once it is true, later
     * calls never lower it, even if isPaymentReady turns false.
     */
    fun updateSubmitState() {
        if (submitEnabled.value?.data != true) {
            if (isPaymentReady && isLoaded)
                submitEnabled.value = Resource.factory.success(true)
            else if (isLoaded && !isPaymentReady)
                submitEnabled.value = Resource.factory.initial(false)
        }
    }

    /**
     * The logged order id is data.id only, not the orderId that getOrderId prefers, and it is
     * empty when no order exists. The event goes to both analytics and CleverTap.
     */
    fun trackOrderNotProcessed() {
        orderNotProcessedTrigger.value = null

        val orderId = createOrderResponse.value?.data?.data?.id?: ""
        val paymentMethod = selectedPaymentInstrument.value?.paymentMethodType?: ""

        val event = AnalyticsEvent()
        event.eventName = FwEventName.ORDER_NOT_PROCESSED.eventName
        event.sendToAnalytics = true
        event.sendToCleverTap = true
        event.track(
            listOf(
                EventProperty.of(FwEventProperties.ORDER_ID, orderId),
                EventProperty.of(FwEventProperties.PAYMENT_METHOD, paymentMethod),
                EventProperty.of(
                    FwEventProperties.TIMESTAMP,
                    System.currentTimeMillis().toString()
                )
            )
        )
    }

    fun onOrderProcessed(orderID: String, message: String?) {
        // The stored record takes its id from getOrderId, not from the orderID argument, with
        // status sdk_completed; clearLastInitiatedOrder removes it.
        SharedPrefs.putString(
            "last_init_payment_details", AnalyticsJsonHelper.toJson(
                LastInitiatedOrderDetails(
                    getOrderId(), "sdk_completed",
                    message
                )
            )
        )

        // setValue, so this must run on the main thread.
        orderIdEvent.value = orderID
        val paymentMethod = selectedPaymentInstrument.value?.paymentMethodType?: ""

        val event = AnalyticsEvent()
        event.eventName = FwEventName.ORDER_PROCESSED.eventName
        event.sendToAnalytics = true
        // Unlike the not-processed event, this one is not sent to CleverTap.
        event.sendToCleverTap = false
        event.track(
            listOf(
                EventProperty.of(FwEventProperties.ORDER_ID, orderID),
                EventProperty.of(FwEventProperties.PAYMENT_METHOD, paymentMethod),
                EventProperty.of(
                    FwEventProperties.TIMESTAMP,
                    System.currentTimeMillis().toString()
                )
            )
        )
    }

    /**
     * Starts with submit at initial(false), both flags false and a budget of three token fetches.
     */
    init {
        retryCount = 3
        submitEnabled.value = Resource.factory.initial(false)
        isLoaded = false
        isPaymentReady = false
        retryCount = 3
    }

    /**
     * Registers the processed order: asks the payment status of the created order (getOrderId);
     * CreateOrderCallback publishes the answer to placeOrderResult.
     */
    fun registerOrder() {
        // Loading is published before the request, and with no order id an empty id is sent.
        placeOrderResult.value = Resource.loading()
        orderCreator.getPaymentStatus(getOrderId() ?: "", CreateOrderCallback(this))
    }

    /** Reads the stored cart on the database executor (LoadCartTask posts it to cartItems). */
    fun loadCartItems() {
        dbExecutor.execute(LoadCartTask(this))
    }
}
