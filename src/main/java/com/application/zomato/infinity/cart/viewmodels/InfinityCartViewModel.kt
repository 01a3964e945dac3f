/*
 * Runs the payment side of a package cart on top of a base payment presenter. It keeps a total, a
 * running subtotal and a package count as rows are added from the adapter, and it reports to the
 * view through a LiveData of interaction models. Adding an item updates these counters and
 * refreshes the pay button, which sends users who are unverified or have no phone number to a
 * phone-verification bundle first. Activity results are routed by request code to one of several
 * paths: reset the cart and relaunch payment, apply a single-select choice, finish a UPI or
 * verification step, or fall back to the base class. submitPayment groups cart items by menu type,
 * builds a JSON cart with per-category and overall subtotal and total rows, and posts the order
 * form only when every reservation field is present.
 */
package com.application.zomato.infinity.cart.viewmodels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.callback3.AnalyticsJsonHelper
import app.cart.adapter.BasePaymentPresenter
import app.cart.rvitems.SeparatorRvItem
import app.infinity.adapter.ButtonDelegate
import app.infinity.adapter.TextDelegate
import app.rating.analytics.InfinityTracker
import app.infinity.cart.adapter.BindableItemRenderer
import app.infinity.cart.adapter.SingleSelectItemRenderer
import app.infinity.cart.interaction.InfinityCartInteraction
import app.infinity.cart.model.InfinityCartResponse
import app.infinity.cart.model.InfinityCartSection
import app.infinity.cart.model.InfinityCategoryModel
import app.infinity.cart.model.InfinityMenuItemModel
import app.infinity.cart.model.InfinityPlaceOrderResponse
import app.infinity.cart.model.InfinityReservationRequest
import app.infinity.cart.repository.CartRepository
import app.infinity.cart.tracking.InfinityCartTracker
import app.infinity.cart.view.InfinityCartPaymentCallbacks
import app.rating.interaction.InteractionModel
import app.infinity.widgets.LoaderErrorVM
import app.payments.common.PaymentConfig as PaymentsSDK
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import com.application.zomato.R
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import okhttp3.FormBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor's paymentModel goes to the base presenter and is also exposed as a public
 * property of the same name. liveDataViewInteraction is the one channel through which this model
 * and the adapter's delegates post InteractionModel events.
 */
class InfinityCartViewModel(
    val liveDataViewInteraction: MutableLiveData<InteractionModel>,
    interaction: InfinityCartPaymentCallbacks,
    paymentModel: InfinityCartSection
) : BasePaymentPresenter<InfinityCartPaymentCallbacks, InfinityCartSection>(paymentModel, interaction) {

    val tracker: InfinityCartTracker = InfinityCartTracker()
    
    /**
     * The same value is matched as a request code in onActivityResult, where it routes to
     * handleVerificationResult.
     */
    override fun getPaymentType(): Int = 49176

    override fun getPaymentSource(): String = "infinity_cart"

    override fun isPaymentSelected(): Boolean = false

    /**
     * Lazy, so the adapter is built on first access; createAdapter hands this model's LiveData to
     * every delegate that posts interactions.
     */
    val adapter by lazy { createAdapter(this) }

    val paymentModel = paymentModel
    /**
     * Sum of the finalPrice values passed to addItemToCart. While it is 0.0, the amount string,
     * the payable label and the unverified CTA text are all empty. It is reset to zero on request
     * code 300 with RESULT_OK.
     */
    var totalAmount = 0.0
    /**
     * Changed only through updateSubtotal, so prices from categories of type "radio_select" or
     * with an empty type never reach it.
     */
    var runningTotal = 0.0
    /**
     * Goes up by one per addItemToCart call, whatever the quantity, and drives getCustomCtaText.
     */
    var packageCount = 0
    /**
     * When this is null, the phone number reads as null, so refreshPayButton takes the
     * verification path.
     */
    var userInfo: InfinityCartResponse? = null
    /**
     * Its trackID is required to handle a UPI result. The whole object is reposted after phone
     * verification succeeds.
     */
    var pendingRequest: InfinityPlaceOrderResponse? = null
    var subtitle = ""
    /**
     * Reservation fields read by the tracker, the verification bundle, the payment relaunch and
     * submitPayment.
     */
    var orderInfo = InfinityReservationRequest()
    var paymentConfig = LoaderErrorVM.Companion.LoaderErrorModel()
    var paymentHandler = LoaderErrorVM(paymentConfig)

    val selectionViewModel = InfinityCartSelectionViewModel(InfinityCartInteraction(this))
    val repository = CartRepository()

    /**
     * Checkout strings start empty with NextActionType.NONE; init posts this value once.
     */
    var cartButtonData = NewCartButton.CartButtonData(
        NewCartButton.CartButtonData.CartButtonCheckoutData("", "", "", false),
        NextActionType.NONE
    )

    /**
     * Posting at construction gives observers a button state before any item is added.
     */
    init {
        liveDataViewInteraction.value = InteractionModel(cartButtonData)
    }

    /**
     * Returns true for every response, null included.
     */
    override fun isPendingResponse(response: MakeOnlineOrderResponse?): Boolean {
        return true
    }

    /**
     * Only the shared SDK label is set; nothing is read from the bundle.
     */
    fun initPaymentsSdk(bundle: Bundle?) {
        PaymentsSDK.getInstance().label = "INFINITY"
    }

    /**
     * Builds the bundle for the phone-verification step. Optional user fields are put only when
     * present, so the receiver sees them as absent rather than defaulted. For example,
     * isPhoneVerified 1 gives is_phone_verified true, and any other value gives false.
     */
    override fun showPaymentLoader() {
        val bundle = Bundle()
        bundle.putBoolean("PhoneVerificationFragment", true)
        orderInfo.resId?.let { bundle.putInt("res_id", it) }
        bundle.putBoolean("display_phone_no", true)
        bundle.putString("source", "infinity_cart")
        userInfo?.userModel?.countryISDCode?.let {
            bundle.putInt("country_isd_code", it.toInt())
        }
        userInfo?.userModel?.isPhoneVerified?.let {
            bundle.putBoolean("is_phone_verified", it == 1)
        }
        userInfo?.userModel?.phoneNumber?.let {
            bundle.putString("phone", it)
        }
        // Reads the stored alias, or an empty string when none is saved.
        bundle.putString("delivery_alias", SharedPrefs.getString("delivery_alias", ""))
        userInfo?.userModel?.countryID?.let {
            bundle.putInt("country_id", it)
        }
        view.onSubmitBundle(bundle)
    }

    override fun refreshPayButton() {
        // An unverified user or a missing phone number leads to phone verification first
        if (userInfo?.userModel?.isPhoneVerified == 0 || userInfo?.userModel?.phoneNumber == null) {
            // The early return skips the base refresh, so the base button state is not applied in
            // this case. The click listener opens the loader only while the presenter is active.
            view.showPopup(paymentSummaryText, ctaText)
            clickListener = View.OnClickListener { if (active) showPaymentLoader() }
            return
        }
        super.refreshPayButton()
    }

    override fun getAmountString(): String {
        // For example, a totalAmount of 1500.0 gives "₹1500.0", because Double's string form keeps
        // the decimal.
        return if (totalAmount == 0.0) "" else "₹$totalAmount"
    }

    override fun getPayableAmountLabel(): String {
        return if (totalAmount == 0.0) "" else "₹$totalAmount"
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    override fun getPayableAmount(): Double {
        return totalAmount
    }

    override fun getCtaText(): String {
        // An unverified user sees the payable amount label, such as "₹1500.0", in place of the
        // base CTA text.
        if (userInfo?.userModel?.isPhoneVerified == 0) {
            return if (totalAmount == 0.0) "" else payableAmountLabel
        }
        return super.getCtaText()
    }

    override fun getPaymentSummaryText(): String {
        return if (userInfo?.userModel?.isPhoneVerified == 0) {
            "Verify Phone Number"
        } else {
            super.getPaymentSummaryText()
        }
    }

    override fun getCustomCtaText(): String {
        // For example, 0 gives "Select Package", 1 gives "1 Package" and 3 gives "3 Packages".
        return when (packageCount) {
            0 -> "Select Package"
            1 -> "$packageCount Package"
            else -> "$packageCount Packages"
        }
    }

    override fun getOrderTotal(): Double = totalAmount

    override fun clearSelectionUi() {
    }

    // The infinity cart keeps its package selection when the payment method changes.
    override fun resetPaymentFlow() {
    }

    override fun getCallerSource(): String = ""

    override fun getCustomPlaceOrderText(): String = ""

    override fun buildInitModel(trackId: String, extra: String): InitModel {
        return InitModel(trackId, extra)
    }

    override fun addExtraParams(paymentExtras: HashMap<String, String>?) {
    }

    /**
     * Returns at once when inactive. Otherwise it re-enables the button, hides progress and offers
     * retry or a different payment method.
     */
    override fun showErrorMessage(subtitle: String?) {
        if (!active) return
        view.setButtonState(true, true)
        val title = ResourceUtils.getString(R.string.order_payment_failed)
        if (active) {
            view.setProgressVisible(false)
            view.showRedirect(
                title, subtitle,
                ResourceUtils.getString(R.string.retry_generic),
                ResourceUtils.getString(R.string.order_retry_different_payment_method)
            )
        }
    }

    /**
     * The name and phone arguments are ignored. Observers receive the pending order response
     * again, or null if none was stored.
     */
    override fun onVerificationSuccess(userName: String?, phoneNumber: String?) {
        liveDataViewInteraction.value = InteractionModel(pendingRequest)
    }

    val categoryIds = ArrayList<String>()
    val categoryMap = HashMap<String, InfinityCategoryModel>()
    /**
     * submitPayment reads only this map's values; their keys play no part in the order it builds.
     */
    val cartItemsByCategory = HashMap<String, MutableList<CartItem>>()

    /**
     * Does nothing unless the row at itemPos is ItemData. quantity is replaced by addNum, while
     * packageCount always rises by one and totalAmount by finalPrice. For example, a total of
     * 1000.0 with finalPrice 500.0 becomes 1500.0, and a count of 2 becomes 3.
     */
    fun addItemToCart(addNum: Int, itemPos: Int, finalPrice: Double) {
        val itemData = adapter.getItemOrNull(itemPos) as? InfinityCartVM.Companion.ItemData ?: return
        itemData.quantity = addNum
        val itemId = itemData.model.menuItemId
        val price = itemData.model.displayPrice
        val title = itemData.categoryModel.categoryTitle?.text
        val resId = orderInfo.resId?.toString()
        // The tracking event fires only when the item id, price, category title and reservation id
        // are all present.
        if (itemId != null && price != null && title != null && resId != null) {
            InfinityTracker.trackItemAdded(resId, itemId, price, title)
        }
        if (itemData.currentState != 200) {
            itemData.currentState = 200
        }
        // The row is redrawn after its quantity and state are set, so the adapter shows the new
        // values.
        adapter.notifyItemChanged(itemPos)
        packageCount++
        totalAmount += finalPrice
        // Called after totalAmount changes so the amount labels reflect the new total.
        refreshPayButton()
        val categoryType = itemData.categoryModel.categoryType ?: ""
        // Action 500 adds finalPrice to runningTotal; an empty category type is passed as "" and
        // ignored there.
        updateSubtotal(finalPrice, categoryType, 500)
        
        // Selection state updates only for items with an id. The quantity update runs before the
        // requirement messages are read, and states are refreshed last.
        itemData.model.menuItemId?.let {
            selectionViewModel.updateItemQuantity(it, 100)
            val messages = (selectionViewModel.getRequirementMessages(itemData))
            view.showCategoryError(messages, 300)
            selectionViewModel.updateItemStates(it)
        }
    }

    /**
     * A linear scan returning the first index whose menuItemId equals the argument, or -1. Items
     * with a null id never match, since the argument is non-null.
     */
    fun indexOfItem(cartList: List<CartItem>, menuItemId: String): Int {
        cartList.forEachIndexed { index, item ->
            if (item.menuItem.menuItemId == menuItemId) {
                return index
            }
        }
        return -1
    }

    // Action 500 adds the price to the running total, 600 removes it
    fun updateSubtotal(price: Double, tabType: String, actionUpdate: Int) {
        // Other action codes leave the total unchanged. For example, runningTotal 200.0 with price
        // 50.0 and action 600 becomes 150.0.
        if (tabType == "radio_select" || tabType.isEmpty()) return
        when (actionUpdate) {
            500 -> runningTotal += price
            600 -> runningTotal -= price
        }
    }

    /**
     * Dispatches on request code. Codes other than 300, 112, 7997 and 49176 go to the base
     * presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The total is zeroed before refreshPayButton so the button shows the emptied
                    // cart. Payment is relaunched only when all four reservation fields are
                    // present.
                    adapter.clearItems()
                    totalAmount = 0.0
                    refreshPayButton()
                    runningTotal = 0.0
                    packageCount = 0
                    val resId = orderInfo.resId
                    val visitDate = orderInfo.visitDate
                    val timeOfArrival = orderInfo.timeOfArrival
                    val numberOfGuests = orderInfo.numberOfGuests
                    if (resId != null && visitDate != null && timeOfArrival != null && numberOfGuests != null) {
                        // The error code is set on the loader model before the payment flow is
                        // launched.
                        paymentHandler.setErrorCode(100)
                        view.launchPaymentFlow(resId.toString(), visitDate, timeOfArrival, numberOfGuests.toString())
                    }
                }
            }
            112 -> {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // Defaults to -1 when the extra is missing; the position is passed on as a
                    // string such as "-1".
                    val dataPosition = data.getIntExtra("plan_selected", -1)
                    selectionViewModel.onSingleSelectItemSelected(dataPosition.toString())
                }
            }
            else -> {
                if (requestCode == 7997) {
                    // The button is disabled first. Without a pending trackID the method returns,
                    // leaving it disabled and the result unhandled.
                    view.setButtonState(false, false)
                    val trackId = pendingRequest?.trackID ?: return
                    handleUpiResult(data, trackId)
                    return
                }
                when (requestCode) {
                    49176 -> handleVerificationResult(data)
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun submitPayment(paymentExtras: HashMap<String, String>?) {
        // Nothing is built or posted until the selection model reports that its requirements are
        // met.
        if (!selectionViewModel.areRequirementsMet()) {
            return
        }
        
        val formBody = FormBody.Builder()

        // A local map grouped by menuType that hides the categoryMap property inside this method.
        // The first item seen for a type seeds the group with a copy of that item's whole list;
        // later items join only when their categoryID differs from the group's first item's.
        // Example: list [a1, a2] of type x, both in c1, gives [a1, a2]; a2 adds nothing, and a
        // later b1 of type x in c2 makes it [a1, a2, b1].
        val categoryMap = HashMap<String, MutableList<CartItem>>()

        cartItemsByCategory.values.forEach { cartList ->
            cartList.forEach { cartItem ->
                val category = cartItem.menuType
                val getEntryPacket = categoryMap[category]
                // A null categoryID is compared as an empty string.
                val tabId = cartItem.categoryID ?: ""
                val categoryId = getEntryPacket?.getOrNull(0)?.categoryID
                if (getEntryPacket == null) {
                    categoryMap[category] = cartList.toMutableList()
                } else {
                    if (tabId != categoryId) {
                        getEntryPacket.add(cartItem)
                    }
                    categoryMap[category] = getEntryPacket
                }
            }
        }

        // Each menu type becomes a key holding its item rows, plus keys "<type>_subtotal" and
        // "<type>_total", each with one row carrying the category sum. The overall "subtotal" and
        // "total" keys both carry the sum over all groups.
        val json = JSONObject()
        var subtotal = 0.0

        categoryMap.forEach { (category, cartList) ->
            val jsonArray = JSONArray()
            var categoryTotal = 0.0
            cartList.forEach { cartItem ->
                val jsonObject = JSONObject()
                // A missing price counts as 0.0. For example, a price of 250.0 with quantity 2
                // gives a total_cost of 500.0, which is added to both the category total and the
                // overall subtotal.
                val menuItemPrice = cartItem.menuItem.menuItemPrice ?: 0.0
                jsonObject.put("entity_name", cartItem.menuItem.menuItemTitle ?: "")
                jsonObject.put("entity_id", cartItem.menuItem.menuItemId ?: "")
                jsonObject.put("entity_description", cartItem.menuItem.menuItemSubTitle ?: "")
                jsonObject.put("unit_cost", menuItemPrice)
                jsonObject.put("quantity", cartItem.quantity)
                jsonObject.put("total_cost", menuItemPrice * cartItem.quantity)
                jsonObject.put("entity_type", cartItem.menuItem.entityType)
                jsonArray.put(jsonObject)
                subtotal += (menuItemPrice * cartItem.quantity)
                categoryTotal += (menuItemPrice * cartItem.quantity)
            }
            json.put(category, jsonArray)

            val jsonSubObject = JSONObject()
            val jsonSubArray = JSONArray()
            jsonSubObject.put("entity_name", "$category Subtotal")
            jsonSubObject.put("entity_id", "0")
            jsonSubObject.put("entity_description", "${category}_subtotal")
            jsonSubObject.put("unit_cost", categoryTotal)
            // Summary rows store quantity as the string "1", while item rows store an Int.
            jsonSubObject.put("quantity", "1")
            jsonSubObject.put("total_cost", categoryTotal)
            jsonSubObject.put("entity_type", "${category}_subtotal")
            jsonSubArray.put(jsonSubObject)
            json.put("${category}_subtotal", jsonSubArray)

            val jsonTotalObject = JSONObject()
            val jsonTotalArray = JSONArray()
            jsonTotalObject.put("entity_name", "$category Total")
            jsonTotalObject.put("entity_id", "0")
            jsonTotalObject.put("entity_description", "$category total")
            jsonTotalObject.put("unit_cost", categoryTotal)
            jsonTotalObject.put("quantity", "1")
            jsonTotalObject.put("total_cost", categoryTotal)
            jsonTotalObject.put("entity_type", "${category}_total")
            jsonTotalArray.put(jsonTotalObject)
            json.put("${category}_total", jsonTotalArray)
        }

        val jsonSubtotalObject = JSONObject()
        val jsonSubtotalArray = JSONArray()
        jsonSubtotalObject.put("entity_name", "Subtotal")
        jsonSubtotalObject.put("entity_id", "0")
        jsonSubtotalObject.put("entity_description", "subtotal")
        jsonSubtotalObject.put("unit_cost", subtotal)
        jsonSubtotalObject.put("quantity", "1")
        jsonSubtotalObject.put("total_cost", subtotal)
        jsonSubtotalObject.put("entity_type", "subtotal")
        jsonSubtotalArray.put(jsonSubtotalObject)
        json.put("subtotal", jsonSubtotalArray)

        val jsonTotalObject = JSONObject()
        val jsonTotalArray = JSONArray()
        jsonTotalObject.put("entity_name", "Total")
        jsonTotalObject.put("entity_id", "0")
        jsonTotalObject.put("entity_description", "total")
        // The total row repeats the subtotal; no other charge is added here.
        jsonTotalObject.put("unit_cost", subtotal)
        jsonTotalObject.put("quantity", "1")
        jsonTotalObject.put("total_cost", subtotal)
        jsonTotalObject.put("entity_type", "total")
        jsonTotalArray.put(jsonTotalObject)
        json.put("total", jsonTotalArray)

        val data = json.toString()
        val resId = orderInfo.resId
        val numberOfGuests = orderInfo.numberOfGuests
        val eventId = orderInfo.eventId
        val variantId = orderInfo.variantId
        val slotId = orderInfo.slotId
        val visitDate = orderInfo.visitDate
        val timeOfArrival = orderInfo.timeOfArrival
        val paymentInfo = AnalyticsJsonHelper.mapToJson(paymentExtras)

        // If any field is null, no event is tracked and nothing is posted. The tracked amount is
        // totalAmount, not the subtotal computed from the JSON cart.
        if (resId != null && numberOfGuests != null && eventId != null && variantId != null && slotId != null && visitDate != null && timeOfArrival != null && paymentInfo != null) {
            InfinityTracker.sendPayButtonEvent(resId.toString(), "", totalAmount.toString(), "tapped")
            formBody.add("res_id", resId.toString())
            formBody.add("number_of_guests", numberOfGuests.toString())
            formBody.add("event_id", eventId.toString())
            formBody.add("variant_id", variantId.toString())
            formBody.add("slot_id", slotId.toString())
            formBody.add("visit_date", visitDate)
            formBody.add("time_of_arrival", timeOfArrival)
            formBody.add("cart", data)
            formBody.add("payment_info", paymentInfo)

            // The form builder travels inside the interaction model; the observer performs the
            // request.
            liveDataViewInteraction.value = InteractionModel(CartMapPlaceOrder(formBody))
        }
    }

    companion object {
        init {
            ResourceUtils.getString(R.string.infinity_error_single_select)
            ResourceUtils.getString(R.string.infinity_error_no_items)
            ResourceUtils.getString(R.string.infinity_error_min_limit)
            ResourceUtils.getString(R.string.infinity_error_sold_out)
        }

        @JvmStatic
        fun getInteraction(model: InfinityCartViewModel) : InfinityCartPaymentCallbacks {
            // Exposes the presenter's view to callers outside the class.
            return model.view
        }

        @JvmStatic
        fun createAdapter(model: InfinityCartViewModel) : UniversalAdapter {
            return UniversalAdapter(
                listOf(
                    TextDelegate(model.liveDataViewInteraction),
                    ButtonDelegate(model.liveDataViewInteraction),
                    BindableItemRenderer(model.liveDataViewInteraction),
                    SeparatorRvItem(),
                    SingleSelectItemRenderer(model.liveDataViewInteraction)
                )
            )
        }

        @JvmStatic
        fun notifySelection(model: InfinityCartViewModel, message: Pair<String?, String?>, actionUpdate: Int) {
            model.view.showCategoryError(message, actionUpdate)
        }

        @JvmStatic
        fun forwardSubtotalUpdate(model: InfinityCartViewModel, finalPrice: Double, categoryType: String, actionUpdate: Int) {
            model.updateSubtotal(finalPrice, categoryType, actionUpdate)
        }
    }

    /**
     * Wraps the form builder so it can be carried as an InteractionModel payload. Equality and
     * hash come from the builder itself.
     */
    class CartMapPlaceOrder(val mapPlaceOrder: FormBody.Builder) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartMapPlaceOrder) return false

            if (mapPlaceOrder != other.mapPlaceOrder) return false

            return true
        }

        override fun hashCode(): Int {
            return mapPlaceOrder.hashCode()
        }

        override fun toString(): String {
            return "CartMapPlaceOrder(mapPlaceOrder=$mapPlaceOrder)"
        }
    }

    /**
     * One cart line. Equality covers all four fields, and since quantity and categoryID are
     * mutable, changing them changes the hash of a line already stored in a hash-based collection.
     */
    class CartItem(val menuItem: InfinityMenuItemModel, var quantity: Int, var categoryID: String? = "", val menuType: String = "") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItem) return false

            if (menuItem != other.menuItem) return false
            if (quantity != other.quantity) return false
            if (categoryID != other.categoryID) return false
            if (menuType != other.menuType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = menuItem.hashCode()
            // Each field is folded in with the usual multiplier of 31; a null categoryID
            // contributes 0.
            result = 31 * result + quantity
            result = 31 * result + (categoryID?.hashCode() ?: 0)
            result = 31 * result + menuType.hashCode()
            return result
        }

        override fun toString(): String {
            return "CartItem(menuItem=$menuItem, quantity=$quantity, categoryID=$categoryID, menuType=$menuType)"
        }
    }

    class CartEntityObject(@Expose @SerializedName("packages") val packageList: List<Any?>, @Expose @SerializedName("subtotal") val subTotalList: List<Any?>, @Expose @SerializedName("total") val totalList: List<Any?>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartEntityObject) return false

            if (packageList != other.packageList) return false
            if (subTotalList != other.subTotalList) return false
            if (totalList != other.totalList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = packageList.hashCode()
            result = 31 * result + subTotalList.hashCode()
            result = 31 * result + totalList.hashCode()
            return result
        }

        override fun toString(): String {
            return "CartEntityObject(packageList=$packageList, subTotalList=$subTotalList, totalList=$totalList)"
        }
    }

}
