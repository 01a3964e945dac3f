package com.library.zomato.ordering.menucart.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.app.order.analytics.EventTracker
import base.app.order.analytics.events.builder.TrackingEvents
import base.app.order.sdk.R
import base.app.order.sdk.location.session.LocationSession
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.gold.cart.GoldAnalyticsTracker
import app.gold.cart.GoldCartHelper
import base.app.order.sdk.utils.OrderTrackerUtils
import base.app.order.sdk.utils.ViewUtils
import com.zomato.ui.lib.utils.toNonNullString
import analytics.SingleEvent
import app.resources3.ResourceUtils
import base.ui.core.screen.ScreenDelegate
import app.snippet.imagetext.ImageTextV2Type15Listener
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.location.useraddress.PredictedAddressClickActionData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.text.ZColorData

class CartFragmentViewModel(repo: CartRepoImpl) :
    ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.Listener,
    ImageTextV2Type15Listener {
    var isLoadingCart = false
    var delegate: ScreenDelegate? = null
    val cartRepo: CartRepoImpl = repo
    val cartButton: MutableLiveData<NewCartButton.CartButtonData>
    val voidEvent: MutableLiveData<SingleEvent<Void>>
    val isCartEmpty2: LiveData<Boolean>
    val cartDialogEvent: MediatorLiveData<SingleEvent<CartDialogData>>


    fun updateCheckoutButton() {
        val type: NextActionType
        val currentTotals = cartRepo.cartDataLiveData.value
        var showMesageContainer = true
        var description = ""
        var buttonText = ""
        var total = ""
        var paymentMethod: ZColorData? = null
        var enabledBtn = true
        var paymentDetailText = ""
        // The branches below are checked in order and the first match wins: server-built button,
        // then user verification, missing address, address not served, PIN, missing payment,
        // failed payment, and finally place order.
        if (currentTotals?.checkoutButtonData?.rightButtonData?.leftTitle?.text.isNullOrBlank().not()) {
            // the server sent the button content itself
            val checkoutButtonData = cartRepo.cartDataLiveData.value?.checkoutButtonData
            buttonText = checkoutButtonData?.rightButtonData?.leftTitle?.text.toNonNullString()
            description = checkoutButtonData?.messageContainer?.title?.text.toNonNullString()
            val clickAction = checkoutButtonData?.rightButtonData?.clickAction
            val actionData = clickAction?.actionData
            // When the click action carries action data, its class picks the next step and
            // actionType is ignored; actionType is read only when actionData is null.
            type = if (actionData != null) {
                when (actionData) {
                    is PredictedAddressClickActionData -> NextActionType.UPDATE_ADDRESS
                    is OpenKycFlowActionData -> NextActionType.KYC_VERIFICATION_FLOW
                    is AuthActionData -> NextActionType.OPEN_LOGIN
                    else -> NextActionType.NONE
                }
            } else {
                when (clickAction?.actionType) {
                    "next_page_data_select_payment_method" -> NextActionType.CHANGE_PAYMENT
                    else -> NextActionType.NONE
                }
            }
            paymentMethod = checkoutButtonData?.messageContainer?.bgColor?.let {
                ZColorData.create(it, defaultColor = R.color.menu_button_message_bg)
            }
            // The message container shows only when shouldHideLeftView is explicitly false; a null
            // flag hides it as well.
            showMesageContainer = checkoutButtonData?.shouldHideLeftView == false
            // isLoadingCart is never reset here, so the location-button impression is sent at most
            // once per view model, however often the button is rebuilt.
            if (!isLoadingCart) {
                val impressionEvent = OrderTrackerUtils.newEventBuilder()
                impressionEvent.eventName = "CartUpdateLocationButtonImpression"
                impressionEvent.setVar(13, LocationSession.trackingValue())
                EventTracker.track(impressionEvent.build(), "")
                isLoadingCart = true
            }
            // A missing isDisabled flag leaves the button enabled; only an explicit true disables
            // it.
            enabledBtn = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData?.isDisabled?.not() ?: true
        } else if (!isUserVerified(cartRepo)) {
            //check if person details are there
            if (!(hasValidAddress(cartRepo) &&
                    (cartRepo.selectedLocation.userAddress?.isRestaurantDelivers ?: false)) &&
                !hasPersonalDetails(cartRepo)) {
                buttonText = ResourceUtils.getString(R.string.order_add_personal_details)
                type = NextActionType.OPEN_NEW_USER_FLOW
                description = ""
                showMesageContainer = false
                enabledBtn = true
                total = ""
                paymentDetailText = ""
            } else {
                // With a name already on file only the phone number is still missing, so the text
                // asks for the phone at the next step.
                buttonText = if (!TextUtils.isEmpty(cartRepo.userName)) {
                    ResourceUtils.getString(R.string.enter_phone_number_at_next_step)
                } else {
                    ResourceUtils.getString(R.string.enter_your_name_at_next_step)
                }
                type = NextActionType.ADD_PHONE
                description = ""
                showMesageContainer = false
                enabledBtn = true
                total = ""
                paymentDetailText = ""
            }
        } else if (getUserAddress2(cartRepo) == null && !cartRepo.isPreAddress && !hasPersonalDetails(cartRepo)) {
            // Users with saved addresses are sent to pick one; users without any are sent to add
            // one.
            if (cartRepo.cartDataLiveData.value?.userHasAddresses == true) {
                buttonText = ResourceUtils.getString(R.string.select_address_at_next_step)
                type = NextActionType.SELECT_ADDRESS
            } else {
                buttonText = ResourceUtils.getString(R.string.add_address_at_next_step)
                type = NextActionType.ADD_ADDRESS
            }
            description = ""
        } else if (!(hasValidAddress(cartRepo) &&
                (cartRepo.selectedLocation.userAddress?.isRestaurantDelivers ?: false)) &&
            !cartRepo.isPreAddress && !hasPersonalDetails(cartRepo)) {
            buttonText = ResourceUtils.getString(R.string.change_delivery_address_to_proceed)
            type = NextActionType.CHANGE_ADDRESS
            description = ""
            showMesageContainer = false
        } else if (cartRepo.isPinRequired &&
            (cartRepo.selectedLocation.userAddress?.isPinRequired ?: false) && !hasPersonalDetails(cartRepo)) {
            buttonText = ResourceUtils.getString(R.string.order_add_pin)
            type = NextActionType.ADD_PIN
            description = ""
            showMesageContainer = false
        } else if (cartRepo.paymentDataProvider.paymentInstrument == null) {
            buttonText = ResourceUtils.getString(R.string.payment_add_payment)
            type = NextActionType.ADD_PAYMENT
            description = ""
        } else if (cartRepo.paymentDataProvider.paymentInstrument?.status == "0") {
            buttonText = ResourceUtils.getString(R.string.change_payment_method)
            type = NextActionType.CHANGE_PAYMENT
            description = cartRepo.paymentDataProvider.paymentInstrument?.description ?: ""
        } else {
            buttonText = ResourceUtils.getString(R.string.place_order)
            val orderItem = cartRepo.currentOrderItem()
            if (orderItem != null) {
                val minOrderPrice: String = ViewUtils.orderFormatPrice(cartRepo.currency, cartRepo.minOrderValue, cartRepo.currencySuffix)
                // The minimum-order message shows when the total is below the minimum and
                // below-minimum orders are not accepted, or when the total is zero or less. For
                // example, with a minimum of 100 and a total of 80, the message appears unless
                // isAcceptBelowMinOrder is set, while a total of 0 always shows it.
                description = if (orderItem.total_cost < cartRepo.minOrderValue && !cartRepo.isAcceptBelowMinOrder ||
                    orderItem.total_cost <= 0.0) {
                    cartRepo.restaurant?.minOrderDisplay
                        ?: ResourceUtils.getString(R.string.minimun_order_value, minOrderPrice)
                } else {
                    cartRepo.checkLimitsAndGetErrorMessage() ?: ""
                }
            } else {
                description = ""
            }
            // Any message at this point is a blocking error, so the button is enabled only when
            // the message is empty; the payment description then takes the freed message slot.
            enabledBtn = description.isEmpty()
            if (enabledBtn) description = cartRepo.paymentDataProvider.paymentInstrument?.description ?: ""
            type = if (cartRepo.paymentDataProvider.showCancelAndPlaceOrder) {
                NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
            } else {
                NextActionType.PLACE_ORDER
            }
            total = cartRepo.cartTotal
            paymentDetailText = "TOTAL"
        }

        // create button data and save throught live data
        val buttonData = NewCartButton.CartButtonData(
            NewCartButton.CartButtonData.CartButtonCheckoutData(
                buttonText, total, paymentDetailText, enabledBtn
            ),
            type
        )

        buttonData.messageText = description
        buttonData.messageBgColor = paymentMethod

        // Payment details are attached only when the message container is visible and an
        // instrument exists; otherwise the field is null.
        buttonData.cartButtonPaymentData = cartRepo.paymentDataProvider.paymentInstrument
            ?.takeIf { showMesageContainer }
            ?.let { PaymentCartButtonData(it) }

        // report the message shown on the checkout button
        val resId = cartRepo.resId.toString()
        val nextActionType = buttonData.nextActionType.toString()
        val cartTotal = cartRepo.cartTotal
        val selectedPaymentName = cartRepo.paymentDataProvider.selectedPaymentName
        val serviceType = cartRepo.serviceType
        val messageText = buttonData.messageText
        val checkoutEvent = TrackingEvents.newBuilder()
        checkoutEvent.eventName = "CartCheckoutMessageImpression"
        checkoutEvent.var1 = resId
        checkoutEvent.var2 = nextActionType
        checkoutEvent.var3 = cartTotal
        checkoutEvent.var4 = selectedPaymentName
        checkoutEvent.var5 = serviceType
        checkoutEvent.var6 = messageText
        EventTracker.track(checkoutEvent.build(), "")
        // postValue may be called off the main thread, and only the latest value posted before
        // dispatch reaches observers.
        cartButton.postValue(buttonData)
    }

    fun showOrderError(message: String) {
        var errorData = message
        // An empty message falls back to the generic order-failed text, so the dialog never shows
        // a blank body.
        if (message.isEmpty()) {
            errorData = ResourceUtils.getString(R.string.order_place_failed)
        }
        val cartDialogData = CartDialogData(
                "",
                errorData,
                "",
                ResourceUtils.getString(R.string.ok),
                "",
                false
        )
        cartDialogEvent.postValue(SingleEvent(cartDialogData))
    }
    /**
     * The dialog type is matched without regard to case. The gold types take priority over the
     * button label, and any non-empty button label otherwise means a payment change.
     */
    fun showPopupDialog(`object`: PopupObject) {
        val nextActionType: NextActionType =
            if (`object`.getType() != null && `object`.getType().equals("REVERT_GOLD_UNLOCK", ignoreCase = true)) {
                NextActionType.REVERT_GOLD_UNLOCK_AND_SHOW_PROMO
            } else if (`object`.getType() != null && `object`.getType().equals("UNLOCK_GOLD", ignoreCase = true)) {
                NextActionType.UNLOCK_GOLD
            } else if (`object`.getBtnLabel() != null && !`object`.getBtnLabel().isEmpty()) {
                NextActionType.CHANGE_PAYMENT
            } else {
                NextActionType.NONE
            }
        // The cancel label is used only when there is a primary button label; without one it stays
        // empty.
        var cancelLabel: String? = ""
        if (`object`.getBtnLabel() != null && !`object`.getBtnLabel().isEmpty()) {
            cancelLabel = `object`.getCancelBtnLabel()
        }
        val data =
            CartDialogData(
                `object`.getTitle(),
                `object`.getMsg(),
                "",
                `object`.getBtnLabel(),
                cancelLabel,
                false,
                nextActionType
            )
        cartDialogEvent.postValue(SingleEvent(data))
    }

    /**
     * The gold state is sampled before and after the action, so the action must change goldState
     * synchronously for the change to be tracked.
     */
    fun trackAndPerformAction(action: () -> Unit, source: Int) {
        // goldState holds a Pair whose first element is the GoldState; a null value gives a null
        // state.
        val previousState = (cartRepo.goldState.value as Pair<GoldState, Int>?)?.first
        action.invoke()
        val currentState =
            (cartRepo.goldState.value as Pair<GoldState, Int>?)?.first
        GoldCartHelper.onGoldStateChanged(
            previousState, currentState,
            onGoldAdded = {
                GoldAnalyticsTracker.trackGoldUnlocked(
                    cartRepo.resId,
                    cartRepo.goldPlanResult?.planId ?: 0,
                    source,
                    OrderSDK.getInstance().analyticsSender,
                    cartRepo.goldDiscount
                )
            },
            onGoldRemoved = {
                GoldAnalyticsTracker.trackGoldRemoved(
                    cartRepo.resId,
                    cartRepo.goldPlanResult?.planId ?: 0,
                    source
                )
            }
        )
    }

    companion object {}
}
