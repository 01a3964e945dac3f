package com.library.zomato.ordering.menucart.viewmodels

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.commons.android.helpers.CartFragmentCallback
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.snippet.imagetext.ImageTextV2Type15Listener
import app.menucart.customisation.CartDataSource
import app.gold.cart.GoldOfferCalculator
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.menu.offers.MenuCartUtils
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.data.NonAvailableOrderItem
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.network.Resource
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import java.util.ArrayList

open class CartFragmentViewModel : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {

    var fragmentCallback: CartFragmentCallback? = null

    val cartRepo: CartRepoImpl = CartRepoImpl()

    val orderItemEvent: MutableLiveData<SingleEvent<CartOrderItemData>> = cartRepo.orderItemEvent
    val voidEvent: MutableLiveData<SingleEvent<Void>> = cartRepo.voidEvent
    /**
     * Owned by this view model, unlike the other events, which share the repo's LiveData
     * instances.
     */
    val paymentFailureEvent: MutableLiveData<SingleEvent<Pair<Boolean, PaymentFailureData?>>> = MutableLiveData()
    val goldActionEvent: MutableLiveData<SingleEvent<GoldActionWithTrackingData>> = cartRepo.goldActionEvent
    val paymentNotApplicableEvent: SingleLiveEvent<CartPaymentMethodNotApplicableDialogData> =
        cartRepo.paymentDataProvider.paymentNotApplicableEvent

    companion object

    /**
     * Matching is exact and case-sensitive, so the lowercase "change_payment_method_ofse" must be
     * kept as it is. Null or unknown types map to NONE, and "OPEN_MENU" maps to CLOSE_CART.
     */
    fun mapToNextActionType(type: String?): NextActionType = when (type) {

        "REMOVE_GOLD_MEMBERSHIP" -> NextActionType.REMOVE_GOLD_MEMBERSHIP

        "REVERT_GOLD_UNLOCK" -> NextActionType.REVERT_GOLD_UNLOCK

        "change_payment_method_ofse" -> NextActionType.CHANGE_PAYMENT_FOR_OFSE

        "CHANGE_PAYMENT" -> NextActionType.CHANGE_PAYMENT

        "REMOVE_CONTACT" -> NextActionType.REMOVE_CONTACT

        "CHANGE_PAYMENT_METHOD" -> NextActionType.CHANGE_PAYMENT_AFTER_INSTRUCTION_ADDED

        "OPEN_MENU" -> NextActionType.CLOSE_CART

        "UNLOCK_GOLD" -> NextActionType.UNLOCK_GOLD

        "CONTINUE_WITH_COD_FOR_INSTRUCTION" -> NextActionType.CONTINUE_WITH_COD_FOR_INSTRUCTION

        "REMOVE_INSTRUCTION_DATA" -> NextActionType.REMOVE_INSTRUCTION_DATA

        else -> NextActionType.NONE

    }

    val tourData: LiveData<Pair<TourData, ArrayList<UniversalRvData>>> = cartRepo.tourData

    val isCartEmpty2: LiveData<Boolean> = cartRepo.isCartEmpty2

    val cartDialogEvent: MediatorLiveData<SingleEvent<CartDialogData>> = MediatorLiveData()

    /**
     * Read-only view of cartDialogEvent for observers. Posting goes through the mediator.
     */
    val cartDialogLiveData: LiveData<SingleEvent<CartDialogData>> = cartDialogEvent

    fun getSpecialInstructionsBundle(): Bundle? {

        val cartData = cartRepo.cartData.value?.data

        // Returns null when there is no cart data or it has no special instructions. The text
        // typed so far comes from the repo, not from the cart data.
        cartData?.specialInstructions.let { specialInstruction ->
            return specialInstruction?.let {
                Bundle().apply {
                    putString("title", it.popupTitle)
                    putString("editTextHint", it.placeholderText)
                    putString("editTextSubtitle", it.helpText)
                    putString("specialInstructions", cartRepo.specialInstruction)
                    putInt("maxTextLength", it.maxTextLength)
                }
            }
        }
    }

    fun getSelectedUserAddress(source: CartDataSource): UserAddress? = source.selectedLocation.userAddress

    fun handleDeliveryInstructionAction(actionItemData: ActionItemData) {
        val actionData = actionItemData.actionData
        if (actionData is DeliveryInstructionAction) {
            this.applyDeliveryInstructions(actionData.deliveryInstructionPostBackParams)
        }
    }

    fun handleGoldDeliverySaving(actionItemData: ActionItemData?) {
        // Nothing is emitted when there is no gold offer data. The discount is formatted with an
        // empty currency when none is set.
        cartRepo.proOfferData?.let { offerData ->
            goldActionEvent.value = SingleEvent(
                cartRepo.resId.let { resId ->
                    GoldActionWithTrackingData(
                        resId,
                        OrderSDK.getInstance().isTrackingEnabled(),
                        GoldActionData(
                            actionItemData,
                            7,
                            cartRepo.currency.let { currency ->
                                MenuCartUtils.formatPrice(
                                    GoldOfferCalculator.getGoldOfferDiscount(cartRepo.selectedItems, offerData),
                                    currency.orEmpty(),
                                    false)
                            }
                        )
                    )
                }
            )
        }
    }

    /**
     * Any other item type is ignored.
     */
    fun updateCartItemsForSource(cartItemType: Int, items: List<NonAvailableOrderItem.Container>?, forceUpdate: Boolean) = when (cartItemType) {
        8 -> {
            if (forceUpdate) {
                cartRepo.updateNonAvailableItems(null, true)
            } else {
                cartRepo.updateNonAvailableItems(null, true)
            }
            Unit
        }
        // The second argument to updateNonAvailableItems is false only when forceUpdate is set.
        3 -> {
            if (forceUpdate) {
                cartRepo.updateNonAvailableItems(items, false)
            } else {
                cartRepo.updateNonAvailableItems(items, true)
            }
            Unit
        }
        else -> Unit
    }

    fun onPaymentInstrumentSelected(data: PaymentInstrument?) {
        // Any shown payment failure is cleared first. This happens even when the new instrument is
        // then rejected below.
        paymentFailureEvent.postValue(SingleEvent(Pair(false, null)))
        // The new instrument is not an allowed one: only the error of the current instrument is shown, if it has one
        if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.containsKey(data?.paymentMethodTypeForPromo) == false) {
            // The dialog carries the new instrument as its data, while its texts come from the
            // entry for the current instrument.
            if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.containsKey(cartRepo.paymentDataProvider.paymentInstrument?.paymentMethodTypeForPromo) == true) {
                val errorModel = cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.get(cartRepo.paymentDataProvider.paymentInstrument?.paymentMethodTypeForPromo)!!
                paymentNotApplicableEvent.postValue(CartPaymentMethodNotApplicableDialogData(errorModel.title, errorModel.message, errorModel.continueTitle, errorModel.closeTitle, data))
            }
            return
        }
        // Reached only when there is no allowed map or it lists the new type. A listed disallowed
        // type shows its dialog, and the previous instrument stays in place.
        if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.disallowedPaymentMethod?.containsKey(data?.paymentMethodTypeForPromo) == true) {
            val errorModel = cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.disallowedPaymentMethod?.get(data?.paymentMethodTypeForPromo)!!
            paymentNotApplicableEvent.postValue(CartPaymentMethodNotApplicableDialogData(errorModel.title, errorModel.message, errorModel.continueTitle, errorModel.closeTitle, data))
            return
        }

        // The instrument is stored only after both checks pass, and the cart is recalculated only
        // then. A rejected choice leaves the totals untouched.
        cartRepo.paymentDataProvider.paymentInstrument = data
        cartRepo.calculateCart()
    }

    override fun onActionClicked(actionItemData: ActionItemData?) {
        // Same emission as in handleGoldDeliverySaving, differing only in the second argument to
        // GoldActionData.
        cartRepo.proOfferData?.let { offerData ->
            goldActionEvent.value = SingleEvent(
                    cartRepo.resId.let { resId ->
                        GoldActionWithTrackingData(
                                resId,
                                OrderSDK.getInstance().isTrackingEnabled(),
                                GoldActionData(
                                        actionItemData,
                                        6,
                                        cartRepo.currency.let { currency ->
                                            MenuCartUtils.formatPrice(
                                                    GoldOfferCalculator.getGoldOfferDiscount(cartRepo.selectedItems, offerData),
                                                    currency.orEmpty(),
                                                    false)
                                        }
                                )
                        )
                    }
            )
        }
    }

    fun loadCartData() {
        // Loading is posted before any cached offer or recommendation work, so observers see the
        // loading state first.
        cartRepo.cartData.postValue(Resource.loading(null))
        // A cached one-time offer is re-applied only when it has a non-empty item name. A missing
        // amount is applied as 0.0.
        if (cartRepo.otOfCacheData != null && !TextUtils.isEmpty(cartRepo.otOfCacheData?.itemName)) {
            cartRepo.applyOtOf(cartRepo.otOfCacheData?.otOfAmount ?: 0.0, cartRepo.otOfCacheData?.itemName!!, cartRepo.otOfCacheData?.isOtOfApplied == true)
        }

        // A recommended item is already in the cart: the recommendations are not fetched again
        if (cartRepo.recommendations.recommendedData != null && (cartRepo.recommendations.recommendedData?.railData?.items?.any { cartRepo.selectedItems.containsKey(it.itemId) } == true || cartRepo.recommendations.recommendedData?.orderItemsData?.items?.any { cartRepo.selectedItems.containsKey(it.itemId) } == true)) {
            // The refresh still runs on this early return, so the cart is reloaded with the
            // current recommendations.
            refresh()
            return
        }

        // Recommendations are requested before the refresh on the path where none of the
        // recommended items is selected.
        cartRepo.fetchRecommendations()
        refresh()
    }

    /**
     * Both a non-empty user name and a verified phone are required. A null user fails.
     */
    fun isUserVerified(source: CartDataSource) = !TextUtils.isEmpty(source.userName) && source.user?.isPhoneVerified == true
    /**
     * An address counts as valid only when it exists and its id is above zero. A missing address
     * falls back to 0 and fails.
     */
    fun hasValidAddress(source: CartDataSource) = (source.selectedLocation.userAddress?.id ?: 0) > 0
    override fun onLearnMoreClicked() {
        refresh()
    }

    fun onDonationOrCreditsToggled(title: String?, type: String?, isChecked: Boolean) {
        // Types other than "donations" and "zomato_credits" are ignored. The title is not used.
        when {
            type == "donations" -> {
                // The cart is recalculated only when the donation update reports true.
                if (cartRepo.sdkHelper.updateDonationItem(isChecked)) {
                    cartRepo.calculateCart()
                }
            }
            type == "zomato_credits" -> {
                // The credits flag is stored as the negation of isChecked.
                cartRepo.zomatoCreditDataProvider.applyCredits = !isChecked
                // The cart is recalculated before tracking, so creditsApplicable in the event
                // reflects the new flag.
                cartRepo.calculateCart()
                // The tap is tracked only when credits are available. The recalculation above runs
                // either way.
                if (cartRepo.sdkHelper.utility.isZomatoCreditAvailable) {
                    CartTrackingHelper.trackEvent("O2CartZCreditsTapped", cartRepo.resId.toString(), if (isChecked) "1" else "0",
                        if (cartRepo.zomatoCreditDataProvider.creditsApplicable) "1" else "0", cartRepo.sdkHelper.utility.zomatoCreditDisplayCost,
                        isPickupFlow = cartRepo.isPickupFlow())
                }
            }
            else -> Unit
        }
    }

    override fun onPlanPositionChanged(position: Int) {
        // The position is passed both as the plan index and to the tracking call.
        trackAndPerformAction({cartRepo.goldHelper.updateGoldState(action = 0, planIndex = position) }, position)
    }

    fun showPopup(popupObject: PopupObject) {
        // The third text is always empty, and confirming the dialog always leads to
        // CHANGE_PAYMENT.
        val cartDialogData = CartDialogData(popupObject.title,
                popupObject.msg,
                "", popupObject.btnLabel, popupObject.cancelBtnLabel,
                false, NextActionType.CHANGE_PAYMENT)
        // postValue lets this be called off the main thread. Only the latest value posted before
        // delivery is seen.
        cartDialogEvent.postValue(SingleEvent(cartDialogData))
    }
}
