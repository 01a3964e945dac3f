package com.library.zomato.ordering.menucart.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.crystalrevolution.data.InstructionBottomSheetType
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataSource
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.useraddress.PredictedAddressClickActionData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.models.PromoActivityIntentModel
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.OrderStates
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.network.Resource
import app.analytics3.JumboFacade
import core.order.lib.main.R
import app.analytics2.AnalyticsEvents2
import app.gold.planview.GoldPlanActionListener
import core.order.lib.main.cart.gold.plan.GoldPlanViewHolder
import instructions.analytics.TrackingHelper
import app.location.LocationController
import app.location.SessionHolder
import app.menucart.analytics.CartTrackingHelper
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.databinding.mapper.PaymentKitClient
import app.snippet.imagetext.ImageTextV2Type15Listener
import core.utils.kotlin.string.common.ext.toTrackingName

/**
 * Every branch in handleNextAction switches on enum ordinals, so reordering or inserting
 * NextActionType constants silently changes which branch and which tracking label each action
 * gets.
 */
open class CartFragmentViewModel(val cartRepo: CartRepoImpl) : ViewModel(),
    GoldPlanActionListener, GoldPlanViewHolder.ActionClickListener,
    ImageTextV2Type15Listener {

    var paymentClient: PaymentKitClient? = null

    val cartLocation = MutableLiveData<CartLocationData?>()

    val nextAction = MutableLiveData<CartNextActionData?>()

    val locationSearchEvent = MutableLiveData<SingleEvent<LocationSearchActivityStarterConfig>>()

    val orderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()

    val emptyEvent = MutableLiveData<SingleEvent<Void>>()

    val cancelDialogEvent = MutableLiveData<SingleEvent<CancelDialogData>>()

    val clearInstructionEvent = SingleLiveEvent<Void>()

    /**
     * Performs the action for nextActionType, then tracks a checkout tap only when data is
     * non-null. Tracking uses data.nextActionType, which can differ from nextActionType.
     */
    fun handleNextAction(nextActionType: NextActionType, data: NewCartButton.CartButtonData?) {
        // Branches are keyed by the ordinal of the action type
        when (nextActionType.ordinal) {
            1 -> {
                nextAction.postValue(CartNextActionData(nextActionType, null))
            }
            2 -> {
                nextAction.postValue(
                    CartNextActionData(NextActionType.OPEN_NEW_USER_FLOW, getUserDetailsBundle(cartRepo))
                )
            }
            3 -> {
                openAddPhone()
            }
            4 -> {
                val locationSearchConfig =
                    LocationSearchActivityStarterConfig(cartRepo.resId, LocationSearchSource.ORDER_CART)
                // forceEntityName is set only when the map location's addressId is 0. With no
                // mapConfig or no location the comparison is false, so the title is dropped and
                // the name becomes null.
                locationSearchConfig.forceEntityName = cartLocation.value?.title.takeIf {
                    locationSearchConfig.mapConfig?.zomatoLocation?.addressId == 0
                }
                locationSearchEvent.postValue(SingleEvent(locationSearchConfig))
            }
            5 -> {
                openChangePhone()
            }
            6 -> {
                // Only a PredictedAddressClickActionData on the checkout right button leads
                // anywhere. Any other action type makes this branch do nothing.
                val actionData = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData
                    ?.clickAction?.actionData as? PredictedAddressClickActionData
                if (actionData != null) {
                    // A missing addressId, lat or lng falls back to 0 or 0.0, so a partial payload
                    // still opens the map with forceOpenMap.
                    val address = UserAddress(
                        actionData.addressId ?: 0,
                        actionData.lat ?: 0.0,
                        actionData.lng ?: 0.0,
                        1
                    )
                    val locationSearchConfig = LocationSearchActivityStarterConfig(
                        address,
                        cartRepo.resId,
                        LocationSearchSource.ORDER_CART,
                        forceOpenMap = true
                    )
                    // Unlike the other branches this sets the value synchronously, so it must run
                    // on the main thread.
                    locationSearchEvent.value = SingleEvent(locationSearchConfig)
                }
            }
            7 -> {
                openLocationSearch(LocationSearchSource.ORDER_CART_CHECKOUT)
            }
            8 -> {
                openLocationSearch(LocationSearchSource.ORDER_CART)
            }
            9 -> {
                val address: UserAddress? = getUserAddress2(cartRepo)
                if (address != null) {
                    val locationSearchConfig = LocationSearchActivityStarterConfig(
                        address,
                        cartRepo.resId,
                        LocationSearchSource.ORDER_CART,
                        null
                    )
                    // The current device coordinates overwrite the saved address's entity
                    // position. The search screen therefore opens from where the user is, not
                    // where the pin was.
                    if (locationSearchConfig.mapConfig?.zomatoLocation != null) {
                        locationSearchConfig.mapConfig!!.zomatoLocation!!.entityLatitude = LocationController.getLatitude()
                        locationSearchConfig.mapConfig!!.zomatoLocation!!.entityLongitude = LocationController.getLongitude()
                    }
                    locationSearchEvent.postValue(SingleEvent(locationSearchConfig))
                }
            }
            // Ordinals 10 and 12 share request code 900, while 13 and 14 use 901. The code
            // returned with the result tells the caller which flow started the picker.
            10, 12 -> openPaymentMethods(900)
            13 -> openPaymentMethods(901)
            14 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ChangeMethod"
                )
                openPaymentMethods(901)
            }
            15 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ContinueWithCOD"
                )
                nextAction.postValue(
                        CartNextActionData(
                                NextActionType.ADD_INSTRUCTION,
                                getInstructionsBundle(
                                        InstructionsDataWrapper(
                                                ResourceUtils.getString(
                                                        R.string.title_add_instructions
                                                ),
                                                InstructionBottomSheetType.DELIVERY_INSTRUCTION_BOTTOM_SHEET,
                                                null,
                                                isCod = true,
                                                dataSource = InstructionsDataSource.CART,
                                                restaurantId = cartRepo.resId
                                        )
                                )
                        )
                )
            }
            16 -> {
                // The cancel dialog is shown only when a payment is selected and a calculated bill
                // exists. In every other case this action does nothing.
                if (cartRepo.paymentDataProvider.isPaymentSelected) {
                    val bill = cartRepo.calculateCartResource.value?.data
                    if (bill != null) {
                        val cartData = cartRepo.cartDataLiveData.value
                        cancelDialogEvent.value = SingleEvent(CancelDialogData(bill.cancelOrderTime,
                                ResourceUtils.getString(R.string.place_order), cartData?.address,
                                selectedSheetType = cartRepo.paymentDataProvider.selectedPaymentInstrument,
                                promoData = cartData?.promoCodeLegacyData,
                                trackerIdentifier = "showpromo",
                                isGoldApplied = cartRepo.isGoldApplied(),
                                goldText = cartRepo.cartDataLiveData.value?.goldData?.goldUiConfig?.cancelDialogGoldText?.text))
                    }
                }
            }
            17 -> {
                cartRepo.placeOrder(orderState = OrderStates.PAYMENT_ELIGIBILITY)
                trackCartDetails()
            }
            18 -> cartRepo.calculateCart()
            19 -> {
                // A retry after a failed payment goes back through the eligibility check rather
                // than straight to payment. The tracked location is "lat,lng", with 0.0 for a
                // missing part, for example "0.0,0.0" when no address is set.
                cartRepo.placeOrder(orderState = OrderStates.PAYMENT_ELIGIBILITY)
                CartTrackingHelper.trackEvent(
                    "O2PaymentFailedPageRetryTapped",
                    cartRepo.resId.toString(),
                    cartRepo.paymentDataProvider.selectedPaymentName,
                    cartRepo.promoCode,
                    "",
                    "${cartRepo.selectedLocation.userAddress?.latitude ?: 0.0},${cartRepo.selectedLocation.userAddress?.longitude ?: 0.0}",
                    isPickupFlow = isPickup(cartRepo)
                )
                trackCartDetails()
            }
            24 -> cartRepo.startPaymentLoading()
            25 -> cartRepo.placeOrder(
                true,
                OrderStates.PAYMENT_ELIGIBILITY
            )
            26 -> {
                // A null value is the signal itself; observers react to the event, not to the
                // payload.
                clearInstructionEvent.value = null
            }
            29 -> revertGoldUnlock()
            30 -> {
                // The gold unlock is reverted before opening promos, so the promo screen sees the
                // cart without gold applied.
                revertGoldUnlock()
                openPromos()
            }
            31 -> performGoldAction(7, getGoldActionSource())
            32 -> {
                cartRepo.cartDataProvider.updateGoldPlan(null)
            }
            33 -> {
                // Clearing contactId before recalculating makes the next calculation run without
                // the previously chosen contact.
                cartRepo.contactId = null
                cartRepo.calculateCart()
            }
            34 -> {
                cartRepo.forceRefresh()
            }
            36 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ContinueWithCOD"
                )
                // The delivery instruction is cleared before refresh so the refreshed cart does
                // not carry the old instruction.
                cartRepo.cartDataProvider.setDeliveryInstructionData(null)
                refresh()
            }
            37 -> {
                val data = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData
                    ?.clickAction?.actionData as? OpenKycFlowActionData
                if (data != null) nextAction.postValue(
                    CartNextActionData(
                        NextActionType.KYC_VERIFICATION_FLOW,
                        getKycFlowBundle(data)
                    )
                )
            }
            else -> {
            }
        }
        if (data != null) {
            // These labels map data's ordinals to fixed tracking names. Any other ordinal falls
            // back to the enum name converted by toTrackingName.
            val reference = when (data.nextActionType.ordinal) {
                17 -> "place-order"
                2 -> "add-phone-and-address"
                3 -> "add-phone"
                4 -> "add-address"
                5 -> "change-phone"
                6 -> "update-address"
                7 -> "select-address"
                8 -> "change-address"
                9 -> "add-pin-on-address"
                10 -> "add-payment-method"
                11 -> "link-payment-method"
                12 -> "change-payment-method"
                else -> data.nextActionType.name.toTrackingName()
            }

            // UPDATE_ADDRESS tracks an extra event on top of the common checkout tap event.
            if (data.nextActionType == NextActionType.UPDATE_ADDRESS) {
                AnalyticsEvents2.createPlaceBuilder().apply {
                    eventName = "CartUpdateLocationButtonClicked"
                    putVariable(12, 1.toString())
                    putVariable(13, SessionHolder.getSessionId())
                }.also {
                    // The event is posted with an empty second argument.
                    JumboFacade.postEvent(it.build(), "")
                }
            }

            CartTrackingHelper.trackEvent(
                "O2CartCheckoutButtonTapped",
                cartRepo.resId.toString(),
                reference,
                cartRepo.promoCode,
                cartRepo.paymentDataProvider.selectedPaymentName,
                cartRepo.cartCalculator.utility.billSummaryJson,
                isPickupFlow = isPickup(cartRepo)
            )
        }
    }

    fun applyDeliveryInstructions(instruction: String?) {
        // The instruction is stored before recalculating so the calculation picks it up. Posting
        // loading first puts the UI into its loading state before the async result arrives.
        cartRepo.cartDataProvider.setDeliveryInstructionData(instruction)
        cartRepo.calculateCartResource.postValue(Resource.loading(null))
        cartRepo.calculateCart(true)
    }

    fun openLocationSearch(source: LocationSearchSource) {
        locationSearchEvent.postValue(SingleEvent(getLocationSearchConfig(cartRepo, source)))
    }


    fun openChangePhone() {
        val bundle = Bundle()
        // A missing contactId is passed as an empty string, so the key is always present in the
        // bundle.
        bundle.putString("contact_id", cartRepo.contactId ?: "")
        bundle.putString("source", "O2_CART")
        bundle.putString("postback_params", cartRepo.cartPostBackParams)
        bundle.putInt("res_id", cartRepo.resId)
        nextAction.postValue(CartNextActionData(NextActionType.CHANGE_PHONE, bundle))
    }

    fun openAddPhone() {
        nextAction.postValue(
            CartNextActionData(
                NextActionType.ADD_PHONE,
                getUserDetailsBundle(cartRepo)
            )
        )
        // The tracked verification flag is "1" only for a non-null user with a verified phone,
        // otherwise "0".
        val user = cartRepo.user
        CartTrackingHelper.trackEvent(
            "O2CartPhoneNoChangeTapped",
            cartRepo.resId.toString(),
            if (user != null && user.isPhoneVerified) "1" else "0",
            isPickupFlow = isPickup(
                cartRepo
            )
        )
    }

    fun openPromos() {
        cartRepo.run {
            // The mode sent is "pickup" or "delivery" based on isPickup. A missing order total is
            // sent as an empty string rather than null.
            val intentModel: PromoActivityIntentModel = PromoActivityIntentModel(
                    resId,
                paymentDataProvider.selectedPaymentInstrument?.paymentMethodId,
                if (isPickup(cartRepo)) "pickup" else "delivery",
                cartPostBackParams,
                paymentDataProvider.selectedPaymentType,
                getCartOrderItem()?.total_cost?.toString() ?: ""
            )
            val bundle = Bundle()
            bundle.putSerializable("PROMO_INIT_MODEL_INTENT_KEY", intentModel)
            nextAction.postValue(CartNextActionData(NextActionType.OPEN_PROMOS, bundle))
        }
    }

    fun performGoldAction(action: Int, originalSource: Int) {
        // The action is tracked and then the gold state update runs, with state 0 and the caller's
        // source passed through.
        trackAndPerformAction({ cartRepo.cartDataProvider.updateGoldState(0, originalSource) }, action)
    }

    companion object

}
