/*
 * Acts as the cart repository. It forwards cart state and item edits to a shared CartState, and
 * adds the flows that price the cart, fetch recommendations and place an order. Pricing,
 * recommendation and order work each run as a coroutine job on the given scope with
 * Dispatchers.IO, and each new request cancels the running job of its kind. Results reach the UI
 * through MutableLiveData fields. handleCalculateCartResponse folds a priced cart into the tip,
 * on-time-or-free, credit and promo state, then posts the resource and a CartData. makeOrder
 * builds a form map and posts the order; a "success" status starts a payment-status poller, which
 * posts the final success or a payment failure. With a null scope no job is launched.
 */
package com.library.zomato.ordering.menucart.repo

import android.content.Intent
import android.text.TextUtils
import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.kit.tracking.AnalyticsTracker
import app.databinding.mapper.PaymentKitClient as PaymentsSDKClient
import analytics.CleverTapManager
import analytics.SingleEvent
import analytics.SingleLiveEvent
import analytics.ZAnalyticEvent
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import app.analytics2.AnalyticsEvents2
import app.tracking.TrackerHelper
import app.cart.fetch.CartDataFetchers
import app.menu.offers.CartHelper
import menucart.view.providers.CartVoucherDataImpl as CartVoucherDataProvider
import menucart.view.providers.GoldDataImpl as GoldCartDataProvider
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl as ZomatoCreditDataProvider
import app.menucart.customisation.CartDataSource
import app.menucart.customisation.CartState
import app.menucart.analytics.CartTrackingHelper as CartTracker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.GetOrderStatusPayment
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.data.NonAvailableOrderItem
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.PromoOrderItem
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SnackbarStates
import com.library.zomato.ordering.data.SpecialInstructions
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.tips.RunnrTip
import com.library.zomato.ordering.menucart.datafetcher.CalculateCartDataFetcher
import com.library.zomato.ordering.menucart.repo.calculateCart as calculateCartWithPayment
import com.library.zomato.ordering.menucart.datafetcher.CartRecommendationsDataFetcher
import com.library.zomato.ordering.menucart.datafetcher.CartItemForRequest
import com.library.zomato.ordering.menucart.datafetcher.GetRecommendationRequestBody
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.datafetcher.LocalOrderMaintainer
import com.library.zomato.ordering.menucart.datafetcher.MakeOrderDataFetcher
import com.library.zomato.ordering.menucart.datafetcher.MakeOrderRequestBody
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.LimitItemData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.rv.data.OtOfCacheModel
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.zdatakit.restaurantModals.PickupAddress
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.Pair
import kotlin.Triple
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

/**
 * Implements both CartDataSource and CartState. Every CartState member is hand-forwarded to
 * sharedModel, so this repository and any other holder of that model read and write the same cart.
 */
class CartRepoImpl(
    paymentSDKClient: PaymentsSDKClient,
    sharedModel: CartState,
    val scope: CoroutineScope? = null
) : CartDataSource, CartState {

    /**
     * Holds the tip block of the last priced cart. It stays null until a response carries one, and
     * goes back to null when a response comes without it; that same step also clears the tip from
     * the local order.
     */
    var promoTipData: RunnrTip? = null
    var specialInstructionsData: SpecialInstructions? = null
    var billSummaryItem: OrderItem? = null
    /**
     * Set to the total_cost of the grand_total line of each priced cart. For cash payments it is
     * the amount the credit balance must cover before credits can be used.
     */
    var runnrTipPaid = 0.0
    /**
     * Makes sure O2SaveTipShown is tracked at most once for this repository, however many priced
     * carts show the save-tip checkbox.
     */
    var tipSaved = false
    /**
     * Kept so that a new calculateCart can cancel the one still running.
     */
    var calculateCartJob: Job? = null
    var recommendationsJob: Job? = null
    /**
     * Cancelled by each makeOrder call, including the call makeOrder makes on itself after payment
     * preparation.
     */
    var makeOrderJob: Job? = null
    /**
     * Only one poller is held at a time. startOrderStatusPolling stops the old one before
     * replacing it.
     */
    var orderStatusPoller: OrderStatusPoller? = null
    var billSummaryTag: MakeOnlineOrderResponse? = null
    /**
     * Taken from the priced cart's user info, with a blank value turned into null, and sent as
     * contact_id only when non-null.
     */
    var contactId: String? = null
    /**
     * Comes from the last priced cart; null until a response arrives.
     */
    var expectedDeliveryTime: String? = null
    /**
     * Java callers see this setter as assignRecommendedItems.
     */
    @set:JvmName("assignRecommendedItems")
    var recommendedItems: ArrayList<CartRecommendedOrderItemData>? = null
    /**
     * Holds the same object as sharedState. This one is fixed and backs all the forwarded members;
     * sharedState is a var read by cartState and removeNonAvailableItems.
     */
    val cartDataProvider: CartState = sharedModel
    var paymentClient: PaymentsSDKClient = paymentSDKClient
    var sharedState: CartState = sharedModel
    /**
     * The order flow's outcome. makeOrder posts loading, the poller posts success, and postError
     * posts errors, including those from payment failure and the order job's exception handler.
     */
    val orderResultLive = MutableLiveData<NetworkResource<MakeOnlineOrderResponse>>()
    /**
     * Carries the pricing result: loading from postLoading, success from
     * handleCalculateCartResponse, and a bare error from onTempCartError.
     */
    val resourceLive = MutableLiveData<Resource<CalculateCart>>()
    val recommendationsLive = MutableLiveData<Resource<CartRecommendationsResponse>>()
    /**
     * Carries an intent plus a request code for the screen to launch when payment preparation asks
     * for a separate step.
     */
    val intentLive = MutableLiveData<Pair<Intent, Int>>()
    /**
     * Starts false. Always written with postValue, so any thread may update it.
     */
    val loadingLive = MutableLiveData<Boolean>(false)
    /**
     * The local copy of the order. It is synced from each priced cart, and its tip,
     * on-time-or-free and gold data are changed here before the order JSON is built.
     */
    val orderMaintainer = LocalOrderMaintainer()
    val dataFetchers: CartDataFetchers = CartDataFetchers(
        CalculateCartDataFetcher(),
        MakeOrderDataFetcher(),
        CartRecommendationsDataFetcher()
    )
    /**
     * Starts true. While true, each priced cart triggers the cart-opened tracking, and the flag is
     * also reported with promo tracking.
     */
    var isNewCart = true
    /**
     * Holds the display_cost of the grand_total line. It is passed as a field in the tip tracking
     * events.
     */
    var orderIdDisplay = ""
    val cartDataLive = MutableLiveData<CartData>()
    // The names the cart view model reads these under.
    val cartDataLiveData: LiveData<CartData> get() = cartDataLive
    val cartResource: MutableLiveData<Resource<CalculateCart>> get() = resourceLive
    val calculateCartResource: MutableLiveData<Resource<CalculateCart>> get() = resourceLive
    val cartState: CartState get() = sharedState
    /**
     * Read live from the local order. It reflects the last sync or local tip and on-time-or-free
     * edit, not the cart as it stands.
     */
    val totalAmount: Double get() = orderMaintainer.utility.getTotalAmount()
    val alertData: LiveData<SingleEvent<AlertData>> get() = alertLive
    val makeOrderResource: LiveData<NetworkResource<MakeOnlineOrderResponse>> get() = orderResultLive
    val activityResultData: LiveData<Pair<Intent, Int>> get() = intentLive
    val nonAvailableItems: LiveData<Triple<List<NonAvailableOrderItem.Container>, Int, String>> get() = triplesLive
    /**
     * Returns the promo-cancelled event declared further down. The getter reads it at call time,
     * so declaration order does not matter here.
     */
    val refreshEvent: SingleLiveEvent<Void> get() = promoCancelledEvent
    val goldRefreshEvent = SingleLiveEvent<Void>()
    val dialogEvent = MutableLiveData<SingleEvent<CartDialogData>>()
    val rvItemsData = MutableLiveData<Pair<Int, List<UniversalRvData>>>()
    val itemCountUpdate = MutableLiveData<Int>()
    val trackingSource: String get() = initModel.source
    val promoCode: String? get() = cartVoucherDataProvider.voucherCode
    val dishesCount: Int get() = cartItemCount
    // The cart's total line; the subtotal line is the one checked against the minimum order.
    val totalItem: OrderItem? get() = orderMaintainer.utility.getTotal()
    /**
     * An empty string when the local order has no total line.
     */
    val cartTotal: String get() = totalItem?.display_cost ?: ""
    /**
     * The property, the function of the same name, and the two getters below are aliases. The
     * first two give the subtotal line; the getters give the total line.
     */
    val currentOrderItem: OrderItem? get() = getSubtotalItem()
    fun currentOrderItem(): OrderItem? = getSubtotalItem()
    fun getOrderItem(): OrderItem? = totalItem
    fun getSelectedOrderItem(): OrderItem? = totalItem

    init {
        MutableLiveData<Any>()
    }

    /**
     * Fired by removeNonAvailableItems when the removal leaves the cart empty or the caller passes
     * z as true.
     */
    val promoCancelledEvent = SingleLiveEvent<Void>()
    /**
     * Fired on every removeNonAvailableItems call, whichever branch is taken.
     */
    val tipAppliedEvent = SingleLiveEvent<Void>()
    val triplesLive = MutableLiveData<Triple<List<NonAvailableOrderItem.Container>, Int, String>>()
    val messageLive = MutableLiveData<SingleEvent<String>>()
    val popupLive = MutableLiveData<SingleEvent<Pair<String, AlertActionData>>>()
    val alertLive = MutableLiveData<SingleEvent<AlertData>>()

    /**
     * Kotlin runs initializers in declaration order. This block therefore runs after
     * cartDataProvider is set but before errorHandler, secondaryErrorHandler and
     * cartDataProviderImpl exist, so it must not start a calculation or an order.
     */
    init {
        if (isFlowSingleServe) {
            // Empties the shared selection first, so in the single-serve flow the cart holds
            // exactly the init model's dishes.
            selectedItems.clear()
            val order = initModel.order
            if (order != null) {
                val dishes = order.dishes
                if (dishes != null) {
                    val list = ArrayList<OrderItem>()
                    // Only dishes with a positive quantity are kept, and each is added with its
                    // own quantity. For example, dishes with quantities 2, 0 and 1 add two items,
                    // with 2 and 1.
                    for (dish in dishes) {
                        if (dish.quantity > 0) {
                            list.add(dish)
                        }
                    }
                    for (item in list) {
                        addOrderItemInCart(item, item.quantity, null)
                    }
                }
            }
            // Also copies the init model's postback params, which later go out as postback_params
            // with the order.
            cartDataProvider.cartPostBackParams = initModel.cartPostbackParams
        }
    }

    /**
     * Used by the pricing and recommendation jobs. It only logs, so a thrown exception posts
     * nothing to any LiveData here.
     */
    val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ZCrashLogger.e(throwable)
    }
    /**
     * Used by the order job. It logs and then posts an error, so the order resource leaves its
     * loading state and the loader is hidden. A null argument reaches NetworkResource.error as
     * null.
     */
    val secondaryErrorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ZCrashLogger.e(throwable)
        postError(null)
    }
    val cartDataProviderImpl = CartDataProviderImpl()

    /**
     * Exposes this repository's payment data provider under a separate object, which is what the
     * payment-params step of makeOrder receives.
     */
    inner class CartDataProviderImpl {
        val paymentDataProvider: PaymentDataImpl
            get() = this@CartRepoImpl.paymentDataProvider
    }

    /**
     * Builds the failure data from fixed string resources: a title, the message (or a generic one
     * when it is null) and two button labels. postError passes it through as is, because it is not
     * a String.
     */
    fun handlePaymentFailure(message: String?) {
        postError(PaymentFailureData(ResourceUtils.getString(StringRes.order_payment_failed),
            message ?: ResourceUtils.getString(StringRes.something_went_wrong_generic),
            ResourceUtils.getString(StringRes.change_payment_method),
            ResourceUtils.getString(StringRes.retry_generic)))
    }

    /**
     * Marks the promo as cancelled and empties the voucher code before recalculating, so the new
     * price leaves the promo out. The empty code is still sent as voucher_code with an order.
     */
    override fun cancelPromo() {
        cartVoucherDataProvider.setPromoCancelled(true)
        cartVoucherDataProvider.voucherCode = ""
        calculateCart()
    }

    /**
     * A missing order id polls with an empty string. Statuses other than SUCCESS and FAILED leave
     * the poller running, so the next poll checks again.
     */
    fun startOrderStatusPolling(makeOrder: MakeOnlineOrderResponse) {
        val orderId = makeOrder.orderID ?: ""
        orderStatusPoller?.explicitStop()
        orderStatusPoller = OrderStatusPoller(orderId)
        orderStatusPoller?.explicitStart(callback = object : LifecycleAwarePoller.Callback<GetOrderStatusPayment> {
            override fun onSuccess(response: GetOrderStatusPayment?) {
                val status: String? = response?.status
                if (status == GetOrderStatusPayment.CurrentStatus.SUCCESS.value()) {
                    orderResultLive.postValue(NetworkResource.success(makeOrder))
                    // Posts true rather than false, which keeps the loader shown after the success
                    // is posted.
                    loadingLive.postValue(true)
                    orderStatusPoller?.explicitStop()
                } else if (status == GetOrderStatusPayment.CurrentStatus.FAILED.value()) {
                    handlePaymentFailure(response?.message)
                    orderStatusPoller?.explicitStop()
                }
            }

            // A failed poll posts a generic payment failure, since it passes no message.
            override fun onFailure(exception: Exception?) {
                handlePaymentFailure(null)
            }
        })
    }

    /**
     * Sends one Promo_Code_Applied event. It carries the minimum order value and discounted
     * subtotal as strings and the current voucher code under both code properties. isCash is sent
     * as Success and paymentData as Failure_Message_Displayed.
     */
    fun trackPromoCodeApplied(isCash: Boolean, paymentData: String?) {
        val isNewCart = isNewCart
        val minOrderValue = minOrderValue.toString()
        val discountedSubtotal = discountedSubtotal.toString()
        val promoCode = cartVoucherDataProvider.voucherCode
        val voucherCode = cartVoucherDataProvider.voucherCode
        val event = TrackerHelper.getClevertapEvent("Promo_Code_Applied")
        event.addProperty("Promo_Code_Discount_Amount", null)
        event.addProperty("Success", isCash)
        event.addProperty("Is_New_Cart", isNewCart)
        event.addProperty("MOQ", minOrderValue)
        event.addProperty("Subtotal", discountedSubtotal)
        event.addProperty("Failure_Message_Displayed", paymentData)
        event.addProperty("Promo_Code_Entered", promoCode)
        event.addProperty("Promo_Code", voucherCode)
        CleverTapManager.track(event)
    }

    /**
     * A null id returns null without a lookup; an id missing from the menu map also gives null.
     */
    override fun getMenuItem(itemId: String?): ZMenuItem? {
        return if (itemId == null) null else menuMap[itemId]
    }

    override fun addMenuItemInCart(menuItem: ZMenuItem, quantity: Int, source: String?) {
        cartDataProvider.addMenuItemInCart(menuItem, quantity, source)
    }

    override fun addOrderItemInCart(orderItemToAdd: OrderItem, quantity: Int, source: String?) {
        cartDataProvider.addOrderItemInCart(orderItemToAdd, quantity, source)
    }

    override fun calculateFreebieItemsAvailability(cart: HashMap<String, ArrayList<OrderItem>>) {
        cartDataProvider.calculateFreebieItemsAvailability(cart)
    }

    override fun getDeliveryTime(): String? {
        return expectedDeliveryTime
    }

    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? {
        return cartDataProvider.getLastUsedCustomisationInCart(itemId)
    }

    /**
     * Updates the local order's tip and the shared tip amount without repricing. addTipAmount does
     * the same and then recalculates.
     */
    override fun setTipAmount(amount: Double) {
        orderMaintainer.addTip(amount)
        cartDataProvider.runnrTipAmount = amount
    }

    /**
     * Uses postValue, so callers on background threads can toggle the loader.
     */
    override fun showLoader(shouldShow: Boolean) {
        loadingLive.postValue(shouldShow)
    }

    // An error ends the order with an error post; otherwise the order goes on from that state.
    override fun onOrderStateChanged(hasError: Boolean, errorType: OrderStates) {
        if (hasError) postError(null) else makeOrder(false, errorType)
    }

    // The cart itself has no parent item.
    override fun getParentItemId(): String? = null

    override fun getCartDataLD(): LiveData<CartData> {
        return cartDataLive
    }

    /**
     * Combines Dispatchers.IO with the given element, which is the exception handler in every call
     * here. With no scope it returns null, and the callers' cancel and start calls then do
     * nothing.
     */
    fun launchOnBackground(context: CoroutineContext.Element, block: suspend () -> Unit): Job? {
        return scope?.launch(Dispatchers.IO + context) {
            block()
        }
    }

    /**
     * Cancels the running calculation so that a newer one takes over. Exceptions here are only
     * logged.
     */
    override fun calculateCart(loading: Boolean) {
        calculateCartJob?.cancel()
        calculateCartJob = launchOnBackground(errorHandler) {
            // The request (payment params, voucher code, user and address fields, order JSON) and its answer, through
            // the default payment, are CartRepoImplCalculateCart.kt's.
            calculateCartWithPayment(loading)
        }
        calculateCartJob?.start()
    }

    /**
     * A missing payment instrument throws on the caller's thread before any job exists. A missing
     * paymentsData inside the job throws instead, and secondaryErrorHandler turns that into an
     * error post.
     */
    override fun makeOrder(forceOrder: Boolean, orderStates: OrderStates) {
        val sdkPaymentData = paymentDataProvider.paymentInstrument
            ?: throw IllegalStateException(OrderCustomErrorCodes.PAYMENTS_SDK_RETURNS_NULL.errorMessage())
        makeOrderJob?.cancel()
        makeOrderJob = launchOnBackground(secondaryErrorHandler) {
            val paymentsData = paymentDataProvider.paymentsData ?: throw NullPointerException()
            // Every field except the amount is read through a null-safe call. The numeric fields
            // are sent as strings: city id, resCft and credits used.
            val preOrderPaymentRequest = PreOrderPaymentRequest(
                paymentsData.amount.toString(),
                paymentDataProvider.paymentsData?.phone,
                paymentDataProvider.paymentsData?.let { it.cityId.toString() },
                paymentDataProvider.paymentsData?.address,
                paymentDataProvider.paymentsData?.cityName,
                paymentDataProvider.paymentsData?.promoCode,
                paymentDataProvider.paymentsData?.email,
                paymentDataProvider.paymentsData?.let { it.resCft.toString() },
                paymentDataProvider.paymentsData?.let { it.creditsUsed.toString() }
            )

            // The payment info is built before branching on the state, and goes into payment_info
            // when the order is placed.
            val paymentInfo = paymentClient.buildPreOrderRequest(sdkPaymentData, preOrderPaymentRequest)
            // When the ordinal is 0, payment is prepared. If that fails, the payload's intent is
            // posted with request code 902 and this job ends. Otherwise makeOrder is called again
            // with MAKE_ORDER, which cancels this very job and launches a fresh one. Ordinal 1
            // falls through to placing the order; any other ordinal ends with nothing posted.
            when (orderStates.ordinal) {
                0 -> {
                    val client = paymentClient
                    val result = client.preparePayment(client.context, sdkPaymentData, preOrderPaymentRequest)
                    if (!result.succeeded) {
                        val action = result.payload ?: throw NullPointerException()
                        intentLive.postValue(Pair(action.intent, 902))
                        return@launchOnBackground
                    }
                    makeOrder(forceOrder, OrderStates.MAKE_ORDER)
                    return@launchOnBackground
                }
                1 -> {
                }
                else -> return@launchOnBackground
            }
            // Loading is posted before the request is built, so the UI shows progress while the
            // map is assembled.
            orderResultLive.postValue(NetworkResource.loading())
            loadingLive.postValue(true)
            val map = HashMap<String, String>()

            val params = HashMap<String, String>()
            // Payment params go in first, so any fixed key set below with the same name overwrites
            // them.
            dataFetchers.putPaymentParams(params, cartDataProviderImpl.paymentDataProvider)
            map.putAll(LinkedHashMap(params))
            map["res_id"] = resId.toString()
            val userAddress = selectedLocation.userAddress
            // Sent as an empty string when no user address is selected.
            map["address_id"] = userAddress?.let { it.id.toString() } ?: ""
            val user = user
            map["phone"] = user?.phone ?: ""
            map["phone_country_id"] = user?.let { it.phoneCountryId.toString() } ?: ""
            val runnrTipAmount = runnrTipAmount
            // The save-tip flag is sent only with a non-zero tip. It is "1" only when
            // shouldAlwaysApplyTip is true; null counts as "0".
            if (runnrTipAmount != null && runnrTipAmount != 0.0) {
                map["save_tip_for_next_order"] = if (shouldAlwaysApplyTip == true) "1" else "0"
            }
            val otOfCacheData = otOfCacheData
            map["on_time_or_free"] = if (otOfCacheData?.isOtOfApplied == true) "1" else "0"
            map["name"] = user?.get_name() ?: ""
            val selected = selectedLocation
            val specialInstructions = selected.userAddress?.specialInstructions ?: ""
            map["address_special_instructions"] = specialInstructions
            // The local order is refreshed from the current selection and gold plan before being
            // cleaned and serialized, so the order JSON matches the cart being paid for.
            orderMaintainer.updateDishes(selectedItems)
            orderMaintainer.updateGoldMemberShip(goldPlanResult)
            val cleanedUpOrder = orderMaintainer.getCleanedUpOrder(isGoldApplied)
            map["order"] = CartHelper.toJsonString(cleanedUpOrder)
            // Falls back to an empty string when no app id is stored.
            val deviceId = PreferencesManager.getString("app_id", "")
            map["device_id"] = deviceId
            map["gold_unlocked"] = if (isGoldApplied) "1" else "0"
            val promoCode = cartVoucherDataProvider.voucherCode
            // Added whenever the code is non-null, which includes the empty code left by
            // cancelPromo.
            promoCode?.let {
                map["voucher_code"] = promoCode
            }
            map["is_pre_address"] = if (isPreAddress) "1" else "0"
            map["auth_key"] = vendorAuthKey ?: ""
            map["postback_params"] = cartPostBackParams ?: ""
            val specialInstruction = specialInstruction ?: ""
            val calculateCartExtras = calculateCartExtras
            var extraIds = ""
            // Builds a comma-terminated list of the selected extras. SparseBooleanArray keys come
            // in ascending order, so {3: true, 5: false, 7: true} gives "3,7,". Each selected
            // extra that matches an entry of calculateCartExtras is also tracked.
            val size = extras.size()
            for (index in 0 until size) {
                val keyAt = extras.keyAt(index)
                if (extras.get(keyAt)) {
                    extraIds = "$extraIds$keyAt,"
                    if (calculateCartExtras != null) {
                        for (extra in calculateCartExtras) {
                            if (extra.extraId == keyAt) {
                                AnalyticsEvents2.trackExtraInstructionSelected(resId, extra.extraId, extra.title)
                            }
                        }
                    }
                }
            }
            // Sent only when at least one extra is selected.
            if (!TextUtils.isEmpty(extraIds)) {
                map["extra_instruction_ids"] = extraIds
            }
            if (!TextUtils.isEmpty(specialInstruction)) {
                map["special_instructions"] = specialInstruction
            }
            contactId?.let {
                map["contact_id"] = it
            }
            deliveryInstructionData?.let {
                map["delivery_instruction"] = it
            }
            val totalAmount = orderMaintainer.utility.getTotalAmount()
            val formattedTotal = String.format(Locale.US, "%.2f", totalAmount)
            map["total_amount"] = formattedTotal.toDouble().toString()
            // Sent only when the caller forces the order; otherwise the key is left out.
            if (forceOrder) {
                map["user_forced"] = "1"
            }
            map["payment_info"] = paymentInfo
            val body = MakeOrderRequestBody(map)
            val resource = dataFetchers.makeOrderDataFetcher.getData(body)
            // On status ordinal 0, the response is examined. On ordinal 1, the resource's error is
            // posted. Any other ordinal posts nothing.
            when (resource.status.ordinal) {
                0 -> {
                    val response: MakeOnlineOrderResponse? = resource.data
                    if (response != null) {
                        val status = response.status
                        // Only a status equal to "success", ignoring case, counts. "SUCCESS"
                        // passes; "failed" or a null status posts the response as the error.
                        val successResponse = if (status != null && status.equals("success", ignoreCase = true)) response else null
                        // Polling starts on the main dispatcher. launchOnMain returns null only
                        // with no scope, and the error path is taken then too.
                        if (successResponse == null || launchOnMain { startOrderStatusPolling(successResponse) } == null) {
                            postError(resource.data)
                        }
                    } else {
                        postError(resource.data)
                    }
                }
                1 -> {
                    postError(resource.error)
                }
            }
        }
        makeOrderJob?.start()
    }

    /**
     * Returns null when there is no scope, and then the block never runs.
     */
    fun launchOnMain(block: suspend () -> Unit): Job? {
        return scope?.launch(Dispatchers.Main) {
            block()
        }
    }

    /** Asks for the recommendations of the items in the cart; the answer lands in recommendationsLive. */
    fun fetchRecommendations() {
        // Cancels the running recommendations job, so only the latest cart's request carries on.
        recommendationsJob?.cancel()
        // Sends one request item per flattened order item: quantity and unit cost as strings, the
        // item id, and two fields left null.
        val cartInfo = CartHelper.flattenCart(selectedItems).map {
            CartItemForRequest(it.quantity.toString(), it.item_id, null, null, it.unit_cost.toString())
        }
        // The request and its answer are handled by the suspend fetchRecommendations(cartInfo).
        recommendationsJob = launchOnBackground(errorHandler) {
            fetchRecommendations(cartInfo)
        }
    }

    /**
     * Stores the list reference as given, and null is allowed.
     */
    override fun updateRecommendedItems(items: ArrayList<CartRecommendedOrderItemData>?) {
        recommendedItems = items
    }

    /**
     * Serializes the cleaned local order as a JSON array. Each dish's group items get numbered
     * var_ keys, restarting at 1 for each dish; a dish whose groups hold items A, B and C gives
     * [{"var_1":A},{"var_2":B},{"var_3":C}]. On JSONException it logs and returns an empty string.
     */
    fun buildItemsJson(): String {
        val cleanedUpOrder = orderMaintainer.getCleanedUpOrder(isGoldApplied)
        val items = JsonArray()
        try {
            val dishes = cleanedUpOrder.dishes
            for (item in dishes) {
                val itemJson = JsonObject()
                itemJson.addProperty("item_id", item.item_id)
                val variants = JsonArray()
                val groups = item.groups
                var variantIndex = 1
                for (group in groups) {
                    for (groupItem in group.items) {
                        val variant = JsonObject()
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("var_")
                        stringBuilder.append(variantIndex)
                        variant.addProperty(stringBuilder.toString(), groupItem.item_id)
                        variants.add(variant)
                        variantIndex++
                    }
                }
                itemJson.add("variant_ids", variants)
                itemJson.addProperty("quantity", item.quantity)
                items.add(itemJson)
            }
            return items.toString()
        } catch (e: JSONException) {
            ZCrashLogger.e(e)
            return ""
        }
    }

    /**
     * Reads the subtotal line from the local order, so it is null or stale until the order is
     * synced or updatePrices runs.
     */
    override fun getSubtotalItem(): OrderItem? {
        return orderMaintainer.utility.getSubTotal2()
    }

    // The local order's dishes follow the cart, so its totals are priced from what the cart holds now
    fun updatePrices() {
        orderMaintainer.updateDishes(selectedItems)
        // The subtotal is set only after the dishes, so it matches the items just copied in.
        orderMaintainer.updateSubTotal2(localSubtotal)
    }

    /**
     * Each container's item is removed by id. If z is false and the cart still holds items, the
     * tip event fires and freebie availability is recomputed. If z is true or the cart is now
     * empty, both the tip event and the promo-cancelled event fire. setValue requires the main
     * thread.
     */
    fun removeNonAvailableItems(list: List<NonAvailableOrderItem.Container>?, z: Boolean) {
        if (list != null) {
            for (container in list) {
                val item = container.getItem()
                removeOrderItemByID(item.getId())
            }
        }
        if (!z && !isCartEmpty) {
            tipAppliedEvent.setValue(null)
            if (CartHelper.flattenCart(sharedState.selectedItems).size > 0) {
                val state = sharedState
                state.calculateFreebieItemsAvailability(state.selectedItems)
            }
        } else {
            tipAppliedEvent.setValue(null)
            promoCancelledEvent.setValue(null)
        }
    }

    /**
     * Adds the on-time-or-free line to the local order, then reprices so the new total includes
     * it.
     */
    override fun addOtof(amount: Double, itemName: String, value: Boolean) {
        orderMaintainer.addOTOF(amount, itemName, value)
        calculateCart()
    }

    /**
     * Must be called on the main thread when the cart has a popup, because alertLive is set with
     * setValue. The response's user, address, tip, on-time-or-free, credit and promo data are
     * merged into shared state before the CartData is built from it.
     */
    fun handleCalculateCartResponse(cart: CalculateCart) {
        cart.cartUserInfoData?.user?.let { user ->
            cartDataProvider.user = user
            // A non-blank delivery alias replaces the shared user name; a blank or missing alias
            // keeps the old one.
            user.deliveryAlias?.takeIf { !it.isBlank() }?.let {
                userName = user.deliveryAlias
            }
        }
        // Blank values become null, so contact_id and delivery_instruction are left out of the
        // order.
        contactId = cart.cartUserInfoData?.contactId
            ?.takeIf { !it.isBlank() }
        cartDataProvider.deliveryInstructionData = cart.deliveryInstruction?.deliveryInstructionPostBackParams
            ?.takeIf { !it.isBlank() }
        // A user address wins over a delivery location. If the response has neither, the current
        // selection is kept.
        if (cart.userAddress != null) {
            selectedLocation = AddressResultModel(userAddress = cart.userAddress)
        } else if (cart.deliveryLocation != null) {
            selectedLocation = AddressResultModel(zomatoLocation = cart.deliveryLocation)
        }
        val order = cart.order
        // Cart-opened tracking sends the item ids and the first total and subtotal costs, with an
        // empty string when either list is missing or empty.
        if (isNewCart) {
            AnalyticsEvents2.trackCartOpened(PreferencesManager.getUserId())
            val map = HashMap<String, Any>()
            map["item_ids"] = order.allItemIds
            val total = order.total
            map["total"] = total?.getOrNull(0)?.total_cost ?: ""
            val subtotal2 = order.subtotal2
            map["subtotal"] = subtotal2?.getOrNull(0)?.total_cost ?: ""
            val builder = ZAnalyticEvent.builder()
            builder.eventName = "fb_mobile_spent_credits"
            builder.properties = map
            builder.analyticsEnabled = true
            AnalyticsTracker.track(builder.build())
        }
        billSummaryItem = cart.billSummaryItem
        // Syncs the local order with the server order before the grand_total lookup and the tip
        // and on-time-or-free edits below, which work on the synced copy.
        orderMaintainer.syncWith(order)
        // Only the first grand_total line is used. When none is present, runnrTipPaid and
        // orderIdDisplay keep their previous values.
        for (item in order.allOrderItem ?: emptyList()) {
            if (!TextUtils.isEmpty(item.type) && item.type == "grand_total") {
                runnrTipPaid = item.total_cost
                orderIdDisplay = item.display_cost
                break
            }
        }
        expectedDeliveryTime = cart.expectedDeliveryTime
        // With cash, credits are usable only if the balance covers runnrTipPaid; a null balance
        // counts as 0. For example, a balance of 150 against 200 gives false. Any other payment
        // type allows credits.
        zomatoCreditDataProvider.canUseCredits = if ("cash".equals(paymentDataProvider.selectedPaymentType, ignoreCase = true)) {
            (zomatoCreditDataProvider.creditsInfo?.balance?.toDouble() ?: 0.0) >= runnrTipPaid
        } else {
            true
        }
        // Extras are replaced only when the response has them, so a response without extras keeps
        // the last list.
        cart.extras?.let { cartDataProvider.calculateCartExtras = it }
        // A non-null, non-zero tip chosen by the user wins; otherwise the server's default is
        // used. For example, a tip of 0.0 with a default of 20 gives 20.0.
        val tipAmount: Double? = if (runnrTipAmount != null && runnrTipAmount != 0.0) {
            runnrTipAmount
        } else {
            cart.runnrTip?.let { it.defaultTipAmount.toDouble() }
        }
        cartDataProvider.runnrTipAmount = tipAmount
        // The first response carrying a tip, while promoTipData is still null, applies the tip to
        // the local order and tracks that it was shown.
        if (promoTipData == null && cart.runnrTip != null) {
            runnrTipAmount?.let { setTipAmount(it) }
            cart.runnrTip?.let { runnrTip ->
                CartTracker.trackEvent("O2TipShown", resId.toString(), "cart", orderIdDisplay, "",
                    runnrTip.defaultTipAmount.toString(), isPickupFlow = isPickupFlow)
            }
        }
        // The user's saved-tip choice wins over the response's checkbox state. The result is then
        // written back into the response, so the UI shows the stored choice.
        cartDataProvider.shouldAlwaysApplyTip = if (shouldAlwaysApplyTip != null) shouldAlwaysApplyTip else cart.runnrTip?.saveTipCheckBox?.isChecked
        cart.runnrTip?.saveTipCheckBox?.isChecked = shouldAlwaysApplyTip
        // The chosen tip is written back as the default tip, truncated to Int. For example, 25.75
        // becomes 25.
        runnrTipAmount?.let { amount ->
            cart.runnrTip?.defaultTipAmount = amount.toInt()
        }
        if (cart.runnrTip?.saveTipCheckBox != null && !tipSaved) {
            CartTracker.trackEvent("O2SaveTipShown", resId.toString(), if (shouldAlwaysApplyTip == true) "1" else "0",
                orderIdDisplay, runnrTipAmount.toString())
            tipSaved = true
        }
        promoTipData = cart.runnrTip
        if (promoTipData == null) {
            orderMaintainer.clearTipData()
            cartDataProvider.runnrTipAmount = null
        }
        // Creates the cache before the reads below, so their safe calls act on a real object.
        if (otOfCacheData == null) {
            cartDataProvider.otOfCacheData = OtOfCacheModel()
        }
        // A response without on-time-or-free clears it from the local order and resets the cache
        // to 0.0 and nulls.
        if (cart.onTimeOrFree == null) {
            orderMaintainer.clearOTOFData()
            otOfCacheData?.otOfAmount = 0.0
            otOfCacheData?.isOtOfApplied = null
            otOfCacheData?.itemName = null
        } else {
            // The opt-in is tracked only when the cache did not already show the option applied
            // and the response has it selected.
            if (otOfCacheData?.isOtOfApplied != true) {
                if (cart.onTimeOrFree?.checkBoxSelected == true) {
                    CleverTapManager.track(TrackerHelper.getClevertapEvent("O2_OTOF_OPT_IN_SUCCESSFUL"))
                }
            }
            // The cache takes the server values, writes them back into the response, and adds the
            // line to the local order. A null cost becomes 0.0 and a null selection is added as
            // false.
            otOfCacheData?.otOfAmount = cart.onTimeOrFree?.cost ?: 0.0
            otOfCacheData?.isOtOfApplied = cart.onTimeOrFree?.checkBoxSelected
            otOfCacheData?.itemName = cart.onTimeOrFree?.itemName
            cart.onTimeOrFree?.cost = otOfCacheData?.otOfAmount
            cart.onTimeOrFree?.checkBoxSelected = otOfCacheData?.isOtOfApplied
            cart.onTimeOrFree?.itemName = otOfCacheData?.itemName
            orderMaintainer.addOTOF(otOfCacheData?.otOfAmount ?: 0.0, otOfCacheData?.itemName ?: "",
                otOfCacheData?.isOtOfApplied ?: false)
        }
        // Credits are used only when the cart allows them and canUseCredits holds. showCredits
        // also ORs in its own previous value, so once true it stays true across responses.
        zomatoCreditDataProvider.useZomatoCredits = cart.shouldUseZCredits() && zomatoCreditDataProvider.canUseCredits
        zomatoCreditDataProvider.showCredits = cart.shouldUseZCredits() || zomatoCreditDataProvider.useZomatoCredits || zomatoCreditDataProvider.showCredits

        specialInstructionsData = cart.specialInstructions
        // Promo items are keyed by id, and a duplicate id keeps the last one. Each cart item gets
        // its matching promo item or null, so promos dropped by the server are cleared. A response
        // without promo items leaves them untouched.
        cart.promoOrderItems?.let { promoOrderItems ->
            val map = HashMap<String, PromoOrderItem>()
            for (item in promoOrderItems) {
                item.id?.let { id ->
                    map[id] = item
                }
            }
            for (item in CartHelper.flattenCart(selectedItems)) {
                if (map.containsKey(item.item_id)) {
                    item.setPromoOrderItem(map[item.item_id])
                } else {
                    item.setPromoOrderItem(null)
                }
            }
        }

        cart.popup?.let { popup ->
            val codes = intArrayOf(14, 15, 16)
            // The popup is shown unless the cart code is 14, 15 or 16.
            if (!codes.contains(cart.code)) {
                alertLive.value = SingleEvent(popup)
            }
        }
        val cartData = CartData(selectedLocation, selectedItems,
            order.allOrderItem,
            cart.infoData,
            order.popUpItems,
            order.cancellationPopUpItems,
            order.subtotalSummaryPopupItems,
            cart.offerData,
            cart.promoCodeData,
            cart.getShouldShowPromo(),
            cart.extras,
            cart.runnrTip,
            cart.specialInstructions,
            specialInstruction,
            localSubtotal,
            currency,
            currencySuffix,
            cart.cartSections,
            billSummaryItem,
            extras, cart.goldData,
            cart.goldPlanSection,
            cart.cartResInfoData,
            cart.onTimeOrFree,
            cart.checkoutButtonData,
            cart.code,
            cart.userHasAddresses,
            cart.cartUserInfoData,
            cart.deliveryInstruction,
            cart.itemBottomSnippets
        )
        // The raw resource is posted before the CartData. Both use postValue, so observers receive
        // them on the main thread.
        resourceLive.postValue(Resource.success(cart))
        cartDataLive.postValue(cartData)
    }

    /**
     * With analytics on and a tip block present, the tracked amount is the change from the current
     * tip. For example, going from 20 to 30 sends "10.0". The tip is then applied and the cart
     * repriced.
     */
    override fun addTipAmount(amount: Double, showAnalytics: Boolean) {
        if (showAnalytics) {
            val tip = promoTipData
            if (tip != null) {
                CartTracker.trackEvent("O2TipAmountTapped", resId.toString(), "cart", orderIdDisplay,
                    (amount - (runnrTipAmount ?: 0.0)).toString(), tip.defaultTipAmount.toString(),
                    isPickupFlow = isPickupFlow)
            }
        }
        orderMaintainer.addTip(amount)
        cartDataProvider.runnrTipAmount = amount
        calculateCart()
    }

    /**
     * Tracks the removal first, then sets the tip to 0.0 with analytics off, so no tap event is
     * also sent.
     */
    override fun removeTip() {
        promoTipData?.let {
            CartTracker.trackEvent("O2TipAmountRemoved", resId.toString(), "cart", orderIdDisplay,
                runnrTipAmount.toString(), it.defaultTipAmount.toString(), isPickupFlow = isPickupFlow)
        }
        addTipAmount(0.0, false)
    }

    fun postLoading() {
        resourceLive.postValue(Resource.loading())
    }

    /**
     * A String argument becomes DEFAULT_ERROR. Anything else, such as null, a response, a resource
     * error or PaymentFailureData, is posted as is. The loader is hidden in every case.
     */
    fun postError(o1: Any?) {
        val error = if (o1 is String) OrderCustomErrorCodes.DEFAULT_ERROR else o1
        orderResultLive.postValue(NetworkResource.error(error))
        loadingLive.postValue(false)
    }

    // Fired when a calculation finds the cart empty (no request is made then).
    val emptyCartEvent = SingleLiveEvent<Void>()

    /**
     * A calculation that failed (no data, no payments data, a failed payment launch, a failed
     * selection) or threw ends as an error of the calculate-cart resource.
     */
    fun onTempCartError() {
        resourceLive.postValue(Resource.error())
    }

    // The cart's tracking payload sent with the page-loaded event: the cart's postback params.
    fun getTrackingPayload(): String? = cartPostBackParams

    override fun checkLimitsAndGetErrorMessage(): String? {
        return cartDataProvider.checkLimitsAndGetErrorMessage()
    }

    /**
     * Each CartState member from here on forwards to cartDataProvider, so reads and writes go to
     * the shared model that other holders of it also see.
     */
    override val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>?
        get() = cartDataProvider.bxGyItems

    override var calculateCartExtras: List<CalculateCartExtra>?
        get() = cartDataProvider.calculateCartExtras
        set(value) {
            cartDataProvider.calculateCartExtras = value
        }

    override val cartItemCount: Int
        get() = cartDataProvider.cartItemCount

    override var cartPostBackParams: String?
        get() = cartDataProvider.cartPostBackParams
        set(value) {
            cartDataProvider.cartPostBackParams = value
        }

    override val cartVolume: Double
        get() = cartDataProvider.cartVolume

    override val cartVoucherDataProvider: CartVoucherDataProvider
        get() = cartDataProvider.cartVoucherDataProvider

    override val cartWeight: Double
        get() = cartDataProvider.cartWeight

    override var countryId: Int?
        get() = cartDataProvider.countryId
        set(value) {
            cartDataProvider.countryId = value
        }

    override var currency: String
        get() = cartDataProvider.currency
        set(value) {
            cartDataProvider.currency = value
        }

    override var currencyCode: String?
        get() = cartDataProvider.currencyCode
        set(value) {
            cartDataProvider.currencyCode = value
        }

    override var currencySuffix: Boolean
        get() = cartDataProvider.currencySuffix
        set(value) {
            cartDataProvider.currencySuffix = value
        }

    override var deliveryInstructionData: String?
        get() = cartDataProvider.deliveryInstructionData
        set(value) {
            cartDataProvider.deliveryInstructionData = value
        }

    override val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>?
        get() = cartDataProvider.discountItems

    override val discountedSubtotal: Double
        get() = cartDataProvider.discountedSubtotal

    override var dishOffers: List<Offer>?
        get() = cartDataProvider.dishOffers
        set(value) {
            cartDataProvider.dishOffers = value
        }

    override var extras: SparseBooleanArray
        get() = cartDataProvider.extras
        set(value) {
            cartDataProvider.extras = value
        }

    override val freeFreebieOfferItemCount: Int
        get() = cartDataProvider.freeFreebieOfferItemCount

    override var freebieItems: ArrayList<ZMenuItem>
        get() = cartDataProvider.freebieItems
        set(value) {
            cartDataProvider.freebieItems = value
        }

    override val goldCartDataProvider: GoldCartDataProvider
        get() = cartDataProvider.goldCartDataProvider

    override val goldDiscount: Double
        get() = cartDataProvider.goldDiscount

    override val goldItemInCartCount: Int
        get() = cartDataProvider.goldItemInCartCount

    override var goldMinOrderValue: Double
        get() = cartDataProvider.goldMinOrderValue
        set(value) {
            cartDataProvider.goldMinOrderValue = value
        }

    override var goldPlanResult: GoldPlanResult?
        get() = cartDataProvider.goldPlanResult
        set(value) {
            cartDataProvider.goldPlanResult = value
        }

    override val goldState: LiveData<Pair<GoldState, Int>>
        get() = cartDataProvider.goldState

    override val goldUnlockStatusChangeEvent: LiveData<SingleEvent<Boolean>>
        get() = cartDataProvider.goldUnlockStatusChangeEvent

    override val initModel: MenuCartInitModel
        get() = cartDataProvider.initModel

    override val intermediateItemUpdateLD: LiveData<ArrayList<OrderItem>>
        get() = cartDataProvider.intermediateItemUpdateLD

    override val itemStatusChangeAlertLD: LiveData<String>
        get() = cartDataProvider.itemStatusChangeAlertLD

    override var ivrVerificationFlag: Boolean
        get() = cartDataProvider.ivrVerificationFlag
        set(value) {
            cartDataProvider.ivrVerificationFlag = value
        }

    override var lastAddedOrRemovedItem: OrderItem?
        get() = cartDataProvider.lastAddedOrRemovedItem
        set(value) {
            cartDataProvider.lastAddedOrRemovedItem = value
        }

    override var limits: List<LimitItemData>?
        get() = cartDataProvider.limits
        set(value) {
            cartDataProvider.limits = value
        }

    override val localSubtotal: Double
        get() = cartDataProvider.localSubtotal

    override var maxGoldDiscount: Double
        get() = cartDataProvider.maxGoldDiscount
        set(value) {
            cartDataProvider.maxGoldDiscount = value
        }

    override val menuMap: HashMap<String, ZMenuItem>
        get() = cartDataProvider.menuMap

    override var menuPostBackParams: String?
        get() = cartDataProvider.menuPostBackParams
        set(value) {
            cartDataProvider.menuPostBackParams = value
        }

    override var minDiscountOrder: Double
        get() = cartDataProvider.minDiscountOrder
        set(value) {
            cartDataProvider.minDiscountOrder = value
        }

    override var minOrderValue: Double
        get() = cartDataProvider.minOrderValue
        set(value) {
            cartDataProvider.minOrderValue = value
        }

    override var offerPopupImpressionList: ArrayList<String>
        get() = cartDataProvider.offerPopupImpressionList
        set(value) {
            cartDataProvider.offerPopupImpressionList = value
        }

    override val offerPopupImpressionPrefKey: String?
        get() = cartDataProvider.offerPopupImpressionPrefKey

    override var otOfCacheData: OtOfCacheModel?
        get() = cartDataProvider.otOfCacheData
        set(value) {
            cartDataProvider.otOfCacheData = value
        }

    override val paymentDataProvider: PaymentDataImpl
        get() = cartDataProvider.paymentDataProvider

    override var pickupAddress: PickupAddress?
        get() = cartDataProvider.pickupAddress
        set(value) {
            cartDataProvider.pickupAddress = value
        }

    override var proData: SnackbarStates?
        get() = cartDataProvider.proData
        set(value) {
            cartDataProvider.proData = value
        }

    override var proOfferData: BaseOfferData?
        get() = cartDataProvider.proOfferData
        set(value) {
            cartDataProvider.proOfferData = value
        }

    override var recommendedData: CartRecommendationsResponse?
        get() = cartDataProvider.recommendedData
        set(value) {
            cartDataProvider.recommendedData = value
        }

    override var resId: Int
        get() = cartDataProvider.resId
        set(value) {
            cartDataProvider.resId = value
        }

    override var restaurant: Restaurant?
        get() = cartDataProvider.restaurant
        set(value) {
            cartDataProvider.restaurant = value
        }

    override var runnrTipAmount: Double?
        get() = cartDataProvider.runnrTipAmount
        set(value) {
            cartDataProvider.runnrTipAmount = value
        }

    override val saltDiscount: Double
        get() = cartDataProvider.saltDiscount

    override val selectedItems: HashMap<String, ArrayList<OrderItem>>
        get() = cartDataProvider.selectedItems

    override var selectedLocation: AddressResultModel
        get() = cartDataProvider.selectedLocation
        set(value) {
            cartDataProvider.selectedLocation = value
        }

    override var serviceType: String?
        get() = cartDataProvider.serviceType
        set(value) {
            cartDataProvider.serviceType = value
        }

    override var shouldAlwaysApplyTip: Boolean?
        get() = cartDataProvider.shouldAlwaysApplyTip
        set(value) {
            cartDataProvider.shouldAlwaysApplyTip = value
        }

    override var specialInstruction: String?
        get() = cartDataProvider.specialInstruction
        set(value) {
            cartDataProvider.specialInstruction = value
        }

    override val subTotalWithoutIncludingFreeFreebieOfferItems: Double
        get() = cartDataProvider.subTotalWithoutIncludingFreeFreebieOfferItems

    override val subtotalWithoutGoldPlan: Double
        get() = cartDataProvider.subtotalWithoutGoldPlan

    override val subtotalWithoutPlanItem: Double
        get() = cartDataProvider.subtotalWithoutPlanItem

    override var tags: List<FoodTag>?
        get() = cartDataProvider.tags
        set(value) {
            cartDataProvider.tags = value
        }

    override fun getTags(list: List<String>?): List<FoodTag>? {
        return cartDataProvider.getTags(list)
    }

    override val updateItemLD: LiveData<ArrayList<OrderItem>>
        get() = cartDataProvider.updateItemLD

    override var user: User?
        get() = cartDataProvider.user
        set(value) {
            cartDataProvider.user = value
        }

    override var userName: String?
        get() = cartDataProvider.userName
        set(value) {
            cartDataProvider.userName = value
        }

    override var vendorAuthKey: String?
        get() = cartDataProvider.vendorAuthKey
        set(value) {
            cartDataProvider.vendorAuthKey = value
        }

    override var vendorId: Int
        get() = cartDataProvider.vendorId
        set(value) {
            cartDataProvider.vendorId = value
        }

    override val zomatoCreditDataProvider: ZomatoCreditDataProvider
        get() = cartDataProvider.zomatoCreditDataProvider

    override var isAcceptBelowMinOrder: Boolean
        get() = cartDataProvider.isAcceptBelowMinOrder
        set(value) {
            cartDataProvider.isAcceptBelowMinOrder = value
        }

    override val isCartEmpty: Boolean
        get() = cartDataProvider.isCartEmpty

    override val isCartInitiated: Boolean
        get() = cartDataProvider.isCartInitiated

    override val isFlowSingleServe: Boolean
        get() = cartDataProvider.isFlowSingleServe

    override val isGoldApplied: Boolean
        get() = cartDataProvider.isGoldApplied

    override val isGoldMembershipAdded: Boolean
        get() = cartDataProvider.isGoldMembershipAdded

    override val isPickupFlow: Boolean
        get() = cartDataProvider.isPickupFlow

    override var isPinRequired: Boolean
        get() = cartDataProvider.isPinRequired
        set(value) {
            cartDataProvider.isPinRequired = value
        }

    override var isPreAddress: Boolean
        get() = cartDataProvider.isPreAddress
        set(value) {
            cartDataProvider.isPreAddress = value
        }

    override val isRestaurantDelivering: Boolean
        get() = cartDataProvider.isRestaurantDelivering

    override val isSaltDiscountHigherThanGold: Boolean
        get() = cartDataProvider.isSaltDiscountHigherThanGold

    override val isTreatsSubscriptionAddedToCart: Boolean
        get() = cartDataProvider.isTreatsSubscriptionAddedToCart

    override fun onOfferUnlockPopupShown(data: ProUnlockingPopupData?) {
        cartDataProvider.onOfferUnlockPopupShown(data)
    }

    override fun removeItemInCart(item: OrderItem?) {
        cartDataProvider.removeItemInCart(item)
    }

    override fun removeOrderItemByID(id: String?) {
        cartDataProvider.removeOrderItemByID(id)
    }

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        cartDataProvider.resetItemStatusChangeAlertLDOnConsumed()
    }

    override fun saveCart() {
        cartDataProvider.saveCart()
    }

    /**
     * After the shared model takes the plan, goldRefreshEvent fires with setValue, so this must
     * run on the main thread.
     */
    override fun updateGoldPlan(result: GoldPlanResult?) {
        cartDataProvider.updateGoldPlan(result)
        goldRefreshEvent.value = null
    }

    override fun updateGoldState(discount: Int, minVal: Int) {
        cartDataProvider.updateGoldState(discount, minVal)
    }

    override fun updateGoldState(state: GoldState?) {
        cartDataProvider.updateGoldState(state)
    }

    override fun updateItemInstructions(list: List<InstructionData>?) {
        cartDataProvider.updateItemInstructions(list)
    }

    /**
     * Returns the shared model's answer unchanged.
     */
    override fun updateLocation(model: AddressResultModel?, forceUpdate: Boolean): Boolean {
        return cartDataProvider.updateLocation(model, forceUpdate)
    }

    override fun updatePersonalDetails() {
        cartDataProvider.updatePersonalDetails()
    }
}
