package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvents
import app.cart.builder.CartItemBuilder
import app.databinding.mapper.PaymentKitClient
import app.gold.cart.GoldCartHelper
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.location.LocationController
import app.menu.offers.CartItemsUtils
import app.menu.offers.MenuCartUtils
import app.menucart.analytics.CartTrackingHelper
import app.menucart.customisation.CartDataSource
import app.menucart.tracking.MenuAnalytics
import app.resources3.ResourceUtils
import app.snippet.imagetext.ImageTextV2Type15Listener
import app.ui.util.CommonUtils
import app.utils.ViewUtils2
import analytics.CleverTapManager
import analytics.SingleEvent
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData
import com.library.zomato.ordering.menucart.models.OrderItemTrackData
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

open class CartFragmentViewModel() : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {
    val cartRepo: CartRepoImpl
    val cartLocation = MutableLiveData<CartLocationData>()
    val nextAction = MutableLiveData<CartNextActionData>()
    val orderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val activityResultEvent = MediatorLiveData<Pair<Intent, Int>>()
    val goldElementData = MutableLiveData<GoldElementData>()
    val cartItemBuilder: CartItemBuilder
    val isCartEmpty2: LiveData<Boolean>
    var isCartEmpty = false
    lateinit var paymentClient: PaymentKitClient


    fun addOrderItem(
        item: OrderItem,
        grpId: Int?
    ) {
        this.isCartEmpty = true
        // Read before the item is added, because adding the item initiates the cart; true here
        // means this item starts a new cart, and it selects event code 3 instead of 1 below.
        val isNewResId = !this.cartRepo.isCartInitiated()
        ViewUtils2.addItem(this.cartRepo, item)
        ViewUtils2.updateCart(cartRepo)
        val builtItem = this.cartItemBuilder.getCartOrderItemData(item, this.cartRepo)
        // postValue delivers on the main thread later, so observers see the item built after the
        // cart update above; with several posts before delivery, only the last is seen.
        orderItemEvent.postValue(SingleEvent(builtItem))
        // A quantity of exactly 1 marks the first unit of a super add-on, so only that add is
        // flagged as coming from the cart; later increments keep the flag unchanged.
        if (item.isSuperAddOn() && item.quantity == 1) {
            item.setSuperAddonAddedFromCart(true)
        }
        if (item.isSuperAddOn()) {
            trackSuperAddOnAddedOrRemoved(item, grpId, true)
        }
        val itemName = item.item_name
        val imageUrl = item.imageUrl
        val bool = !imageUrl.isNullOrEmpty()
        val jSONString = this.cartRepo.discountedSubtotal.toString()
        val address = getUserAddress(this.cartRepo)
        val str = address?.place?.placeName
        val priceDisplayText = item.price_display_text
        val source = this.cartRepo.initModel.source
        val subtotal = this.cartRepo.localSubtotal.toString()
        val veg = item.isVeg()
        val str2 = this.cartRepo.cartVoucherDataProvider.appliedPromoCode
        // Counts distinct selected entries, while the flattened list below counts every entry, so
        // the two figures can differ for the same cart.
        val uniqueItemCount = this.cartRepo.selectedItems.size
        val selectedPaymentName = this.cartRepo.paymentDataProvider.selectedPaymentName
        // The payment method balance is always reported as 0.0 in this event.
        val balance = 0.0
        val size = CartItemsUtils.getFlatItemList(this.cartRepo.selectedItems).size
        val cleverTapEvent = AnalyticsEvents.createEvent("O2_Cart_Page_Item_Added")
        cleverTapEvent.addProperty("Item_Name", itemName)
        cleverTapEvent.addProperty("Image_Displayed", bool)
        cleverTapEvent.addProperty("Pre_Discount_Subtotal", jSONString)
        cleverTapEvent.addProperty("Place_Name", str)
        cleverTapEvent.addProperty("Price", priceDisplayText)
        cleverTapEvent.addProperty("Source", source)
        cleverTapEvent.addProperty("Subtotal", subtotal)
        cleverTapEvent.addProperty("Veg", veg)
        cleverTapEvent.addProperty("Promo_Code_Applied", str2)
        cleverTapEvent.addProperty("Count_Of_Unique_Items_Added", uniqueItemCount)
        cleverTapEvent.addProperty("Current_Payment_Method_Name", selectedPaymentName)
        cleverTapEvent.addProperty("Current_Payment_Method_Balance", balance)
        cleverTapEvent.addProperty("Count_Of_Items_Added", size)
        CleverTapManager.instance.pushEvent(cleverTapEvent)
        val getInstance = MenuAnalytics.getInstance()
        val resId = this.cartRepo.resId
        val launchType = cartRepo.initModel.orderInitializationLaunchType
        val str3 = cartRepo.initModel.orderType
        val currenc = cartRepo.currencyCode
        getInstance.trackOrderItemAdded(if (isNewResId) 3 else 1, resId, item, launchType, "cart", str3)
        // The Facebook add-to-cart event needs a currency, so it is skipped when the cart has no
        // currency code.
        if (currenc != null) {
            val facebookAddToCart = MenuAnalytics.getInstance()
            val fbSlug = item.fbSlug
            facebookAddToCart.trackFacebookAddToCart(fbSlug, item.unit_cost, currenc)
        }
    }

    fun updateGoldElement() {
        val countId = cartItemBuilder.goldStateData
        val str2 = cartRepo.cartDataLiveData.value
        val goldData: OrderGoldData? = str2?.goldData
        val saltDiscountTextData =
                goldData?.saltDiscountTextData
        val ashwe: String
        // The prompt text is only built when the gold prompt should show; otherwise the text is
        // blank, which yields no text data and marks the element hidden via the isBlank flag
        // below.
        if (GoldCartHelper.shouldShowGoldPrompt(this.cartRepo.selectedItems, this.cartRepo.goldMinOrderValue, this.cartRepo.isGoldApplied, this.cartRepo.isSaltDiscountHigherThanGold)) {
            val str3 = ViewUtils2.nonNullString(saltDiscountTextData?.text)
            val saveAmount = MenuCartUtils.formatPrice(this.cartRepo.saltDiscount, this.cartRepo.currency, this.cartRepo.currencySuffix)
            // "@@" in the salt discount text stands for the formatted saving
            ashwe = ViewUtils2.nonNullString(str3?.replace("@@", saveAmount, false))
        } else {
            ashwe = ""
        }
        val trimIndent = ashwe
        val saltDiscountTextData2 = if (trimIndent.isBlank()) null else ZTextData.Companion.create(
            23, saltDiscountTextData, trimIndent, null, null, null, null, android.R.attr.textColorPrimary, 0, null, 0, 0, null, null, 0, 0, 0, null, 2, 0, null
        )
        // With no gold state data the element is set to null, so observers must handle a cleared
        // value.
        val of = countId?.let {
            GoldElementData(it, saltDiscountTextData2, false, trimIndent.isBlank(), false)
        }
        // Assigned with value, not postValue, so this must be called on the main thread.
        goldElementData.value = of
    }

    fun updateSpecialInstructions(instructions: String, showPickupOffer: Boolean) {
        cartRepo.cartState.specialInstruction = instructions
        messageEvent.postValue(SingleEvent(instructions))


        // The instruction is stored and announced either way; only the tracking event is skipped
        // in the pickup-offer case.
        if (showPickupOffer) return

        CartTrackingHelper.trackEvent(
            "O2CartCookingInstructionsAdded", cartRepo.resId.toString(), cartRepo.cartItemCount.toString(),
            instructions, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, this.checkPickupFlow(this.cartRepo)
        )
    }

    override fun onPlanTabSelected(position: Int) {
        this.cartRepo.cartState.updateGoldState(1, position)
    }

    fun handlePromoTapped(entryPoint: String) {
        // The "login" entry point routes to the login screen instead of the promo list; both paths
        // are still tracked below.
        if (entryPoint == "login") {
            nextAction.postValue(CartNextActionData(NextActionType.OPEN_LOGIN, null))
        } else {
            openPromos()
        }
        CartTrackingHelper.trackEvent(
            "O2CartPromoTapped", cartRepo.resId.toString(), cartRepo.localSubtotal.toString(),
            entryPoint, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, this.checkPickupFlow(this.cartRepo)
        )
        val subtotal = cartRepo.localSubtotal.toString()
        val orderItem = cartRepo.getOrderItem()
        val displayCost = orderItem?.display_cost
        val promoCode = cartRepo.promoCode.toString()
        val minOrderValue = cartRepo.minOrderValue.toString()
        val tracker = CleverTapManager.instance
        val cleverTapEvent = CommonUtils.buildCleverTapEvent("Apply_Promo_Code_Tapped", "Res_ID", subtotal, "Restaurant_Name", displayCost)
        cleverTapEvent.addProperty("Promo_Code_Attempted", promoCode)
        cleverTapEvent.addProperty("mov", minOrderValue)
        tracker.pushEvent(cleverTapEvent)
    }

    fun openPaymentMethod(requestCode: Int) {
        val paymentsData = this.cartRepo.paymentDataProvider.paymentsData
        val paymentMethodRequest = PaymentMethodRequest(
            paymentsData?.amount?.toString(),
            paymentsData?.cityId?.toString(),
            paymentsData?.phone,
            paymentsData?.subscriptionSupport,
            paymentsData?.userData,
            paymentsData?.additionalParams,
            this.cartRepo.serviceType,
            paymentsData?.email,
            paymentsData?.onlinePaymentFlag?.toString()
        )
        val intent = this.paymentClient.createPaymentMethodIntent(this.paymentClient.context, paymentMethodRequest)
        // The intent and request code travel together so the observer can start the activity for a
        // result with the matching code.
        this.activityResultEvent.postValue(Pair(intent, requestCode))
        // Only a wallet instrument reports its display text, others are sent as "0"
        val walletInstrument = this.cartRepo.paymentDataProvider.paymentInstrument?.takeIf { it.paymentMethodType == "wallet" }
        CartTrackingHelper.trackEvent(
            "O2CartChangePaymentMethodTapped", this.cartRepo.resId.toString(),
            this.cartRepo.serviceType,
            this.cartRepo.paymentDataProvider.selectedPaymentType,
            this.cartRepo.paymentDataProvider.selectedPaymentName,
            walletInstrument?.displayText ?: "0",
            if (this.cartRepo.user?.isPhoneVerified == true) "1" else "0",
            if (this.cartRepo.selectedLocation.userAddress?.isRestaurantDelivers == true) "1" else "0", null, null,
            null, null, null, null, null, null, null,
            this.checkPickupFlow(this.cartRepo)
        )
    }

    fun buildKycBundle(openKycFlowActionData: OpenKycFlowActionData): Bundle? {
        val string = openKycFlowActionData.getKycVerificationType()
        // Without a verification type no bundle is built, and callers get null.
        if (string != null) {
            val bundle = Bundle()
            bundle.putString("kyc_type", string)
            val str = openKycFlowActionData.getPostBodyParams()
            // Post-back params default to an empty string so the key is always present once a KYC
            // type exists.
            bundle.putString("post_back_params", str ?: "")
            return bundle
        }
        return null
    }

    fun buildLocationSearchConfig(dataSource: CartDataSource, locationSearchSource: LocationSearchSource): LocationSearchActivityStarterConfig {
        val searchType = SearchType.INVALID
        val resId = dataSource.resId
        val hint = ResourceUtils.getString2(R.string.location_search_city_hint)
        val buttonText = ResourceUtils.getString2(R.string.select_address)
        val resultType = ResultType.EXTERNAL
        val zomatoLocation = LocationController.getZomatoLocation()
        // The cart location title is passed only when a location exists with addressId 0; a saved
        // address (non-zero id) or no location gives a null title.
        val title = if (zomatoLocation == null || zomatoLocation.addressId != 0) null else cartLocation.value?.title
        val locationSearchActivityStarterConfig = LocationSearchActivityStarterConfig(
            searchType, true, false, true, true, null, resId, hint, "",
            locationSearchSource, buttonText, false, false, false, true,
            resultType, true, null, null, false, title
        )
        return locationSearchActivityStarterConfig
    }

    fun buildCartDialogData(alertActionData: AlertActionData): CartDialogData {
        val positiveTestItem = alertActionData.getPostivedialogActionItem()
        val negativeTextItem = alertActionData.getNegativedialogActionItem()
        return CartDialogData(
            heading = alertActionData.title, message = alertActionData.message, image = alertActionData.image,
            positiveButtonTitle = ViewUtils2.nonNullString(positiveTestItem?.text),
            negativeButtonTitle = ViewUtils2.nonNullString(negativeTextItem?.text),
            cancellable = alertActionData.cancellable,
            positiveButtonNextAction = mapToNextActionType(positiveTestItem?.type),
            negativeButtonNextAction = mapToNextActionType(negativeTextItem?.type),
            positiveButtonClickActionData = positiveTestItem?.getClickActionItemData(),
            negativeButtonClickActionData = negativeTextItem?.getClickActionItemData()
        )
    }
    /**
     * No heading, image or negative button; OK triggers the given next action, and the dialog is
     * not cancellable.
     */
    fun buildSimpleDialogData(str: String?, nextActionType: NextActionType): CartDialogData {
        return CartDialogData(
            "", str, "", ResourceUtils.getString2(R.string.ok), "",
            false, nextActionType
        )
    }

    val goldStateCode: Int
        get() {
            val str = cartItemBuilder.goldStateData
            // 9 when the gold state carries snackbar data, otherwise 2, including when there is no
            // gold state at all.
            return if (str != null && str.stateData?.snackBarData != null) {
                9
            } else 2
        }

    fun buildInstructionsBundle(instructionsDataWrapper2: InstructionsDataWrapper): Bundle {
        val bundle = Bundle()
        val string = instructionsDataWrapper2.title
        val text = instructionsDataWrapper2.bottomText
        bundle.putString("title", string ?: ResourceUtils.getString2(R.string.title_add_instructions))
        bundle.putString("editTextSubtitle", text?.text)
        bundle.putBoolean("isCashOrder", instructionsDataWrapper2.isCashOrder)
        bundle.putString("source", instructionsDataWrapper2.source?.value)
        val resId = instructionsDataWrapper2.resId
        // Falls back to the cart's restaurant id when the wrapper has none.
        bundle.putInt("res_id", resId ?: cartRepo.resId)
        return bundle
    }

    fun checkPickupFlow(cartRepo: CartDataSource): Boolean {
        return cartRepo.isPickupFlow()
    }

    /**
     * A retry from the gold plan view closes the cart instead of retrying in place.
     */
    override fun onRetryClicked2() {
        openNextAction(NextActionType.CLOSE_CART)
    }

    // JSON of the other items still in the cart, excluding the given item id
    fun buildItemTrackJson(item: String): String {
        val iterable =
                CartItemsUtils.getFlatItemList(cartRepo.selectedItems)
        val opt = ArrayList<OrderItem>()
        for (orderItem in iterable) {
            // Entries with quantity 0 are left out along with the given item, so removed items do
            // not appear; an empty list serializes to an empty JSON array.
            if (orderItem.item_id != item && orderItem.quantity > 0) {
                opt.add(orderItem)
            }
        }
        val type =
                opt.map { orderItem ->
                    OrderItemTrackData(orderItem.parentMenuName, orderItem.item_name, orderItem.item_id)
                }
        val json = JsonUtils.toJson(type)
        return json
    }

    fun buildPhoneVerificationBundle(dataSource: CartDataSource): Bundle {
        val createBooleanBundle2 = CommonUtils.createBooleanBundle("PhoneVerificationFragment", true)
        createBooleanBundle2.putInt("res_id", dataSource.resId)
        createBooleanBundle2.putBoolean("display_phone_no", true)
        createBooleanBundle2.putString("source", "order_cart_page")
        val str = dataSource.user
        // The ISD code comes from the user when present, else from the restaurant, and falls back
        // to 0 when the restaurant is null too.
        if (TextUtils.isEmpty(str?.phoneCountryCode)) {
            val certificate = dataSource.restaurant
            createBooleanBundle2.putInt("country_isd_code", certificate?.countryISDCode ?: 0)
        } else {
            val int = dataSource.user
            val str3 = int?.phoneCountryCode ?: ""
            // Reached only when the user's phoneCountryCode is non-empty, and it is parsed as a
            // plain integer; a code carrying a leading "+" or other non-digit characters throws
            // NumberFormatException here.
            createBooleanBundle2.putInt("country_isd_code", Integer.parseInt(str3))
        }
        createBooleanBundle2.putBoolean("is_phone_verified", dataSource.user?.isPhoneVerified ?: false)
        createBooleanBundle2.putString("phone", dataSource.user?.phone)
        createBooleanBundle2.putString("delivery_alias", dataSource.userName)
        // A phoneCountryId of 0, a negative one or a null user all count as unset, so the
        // restaurant's countryID is used, and 0 if that is also null.
        if ((dataSource.user?.phoneCountryId ?: 0) > 0) {
            createBooleanBundle2.putInt("country_id", dataSource.user?.phoneCountryId ?: 0)
        } else {
            createBooleanBundle2.putInt("country_id", dataSource.restaurant?.countryID ?: 0)
        }
        createBooleanBundle2.putBoolean("ivr_verification_flag", dataSource.ivrVerificationFlag)
        return createBooleanBundle2
    }


    companion object

}
