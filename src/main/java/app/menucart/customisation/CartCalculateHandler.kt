/*
 * Acts as the payment listener for a cart calculation: when a payment option is selected, it
 * copies the payment and credit choices into the cart repository and then interprets the stored
 * CalculateCart response. It works out the applied promo code, reports a newly applied one and
 * records it as the voucher code. It then routes the response code to one of the repository's
 * LiveData streams or voucher resets. Last, it either hands a complete successful response to
 * handleCalculateCartResponse or signals a temporary cart error, and logs cart analytics. A
 * payment error skips all of this and only signals the cart error.
 */
package app.menucart.customisation

import android.text.TextUtils
import analytics.SingleEvent
import analytics.ZAnalyticEvent
import marketing.AnalyticsTracker
import app.callback3.AnalyticsJsonHelper
import app.menucart.analytics.CartTrackingHelper
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.payments.result.PaymentListener
import app.payments.selection.PaymentSelection
import app.ui.util.CommonUtils
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DialogActionItem

class CartCalculateHandler(val cartRepo: CartRepoImpl, val calculateCart: CalculateCart) : PaymentListener {
    override fun onStart() {

    }

    override fun onSelected(paymentSelection: PaymentSelection) {
        // A null instrument keeps the previously chosen one, while the credit info and
        // credits-applied values are overwritten unconditionally, null included.
        if (paymentSelection.instrument != null) {
            cartRepo.paymentDataProvider.paymentInstrument = paymentSelection.instrument
        }

        cartRepo.zomatoCreditDataProvider.creditsInfo = paymentSelection.creditsInfo
        cartRepo.paymentDataProvider.creditsApplied = paymentSelection.creditsApplied

        cartRepo.cartPostBackParams = calculateCart.postbackParams
        val orderCode = calculateCart.code
        val message = calculateCart.message
        val status = calculateCart.status
        val order = calculateCart.order
        var promoCode = ""
        // offerData takes precedence, and promoCodeData is consulted only when offerData is null;
        // the code used is that of the first offer item with a non-empty code, or "" when there is
        // none.
        if (calculateCart.offerData != null) {
            promoCode = calculateCart.offerData?.items?.firstOrNull {
                it?.code.isNullOrEmpty().not()
            }?.code.orEmpty()
            // Tracking and trackPromoCodeApplied run only when the code differs from the one already
            // applied, so recalculating with an unchanged promo does not report it again.
            if (!TextUtils.isEmpty(promoCode) && cartRepo.cartVoucherDataProvider.voucherCode != promoCode) {
                CartTrackingHelper.trackEvent(
                    "O2CartPromoApplied",
                    cartRepo.resId.toString(),
                    cartRepo.localSubtotal.toString(),
                    cartRepo.cartVoucherDataProvider.voucherCode,
                    "",
                    cartRepo.paymentDataProvider.selectedPaymentType,
                    calculateCart.offerData?.items?.firstOrNull {
                        it?.code.isNullOrEmpty().not()
                    }?.state.orEmpty(),
                    cartRepo.cartVoucherDataProvider.promoTyped?.let { if (it) "1" else "0" } ?: "",
                    calculateCart.offerData?.items?.firstOrNull {
                        it?.code.isNullOrEmpty().not()
                    }?.titleData?.text.orEmpty(),
                    isPickupFlow = cartRepo.isPickupFlow)
                // The result is true only for a state exactly equal to "applied", case-sensitive;
                // a missing item yields a null state, which compares as false.
                val success = calculateCart.offerData?.items?.firstOrNull {
                    it?.code.isNullOrEmpty().not()
                }?.state.equals("applied")
                cartRepo.trackPromoCodeApplied(success, message)
            }
            // Assigned even when promoCode is empty, so a response without a promo clears the
            // stored voucher code.
            cartRepo.cartVoucherDataProvider.voucherCode = promoCode
        } else {
            promoCode = calculateCart.promoCodeData?.code ?: ""
            if (!TextUtils.isEmpty(promoCode) && cartRepo.cartVoucherDataProvider.voucherCode != promoCode) {
                CartTrackingHelper.trackEvent(
                    "O2CartPromoApplied",
                    cartRepo.resId.toString(),
                    cartRepo.localSubtotal.toString(),
                    cartRepo.cartVoucherDataProvider.voucherCode,
                    "",
                    cartRepo.paymentDataProvider.selectedPaymentType,
                    calculateCart.promoCodeData?.state ?: "",
                    cartRepo.cartVoucherDataProvider.promoTyped?.let { if (it) "1" else "0" } ?: "",
                    calculateCart.promoCodeData?.title?.text ?: "",
                    isPickupFlow = cartRepo.isPickupFlow)
                // promoCodeData is non-null here, because promoCode came from it and is non-empty.
                cartRepo.trackPromoCodeApplied(calculateCart.promoCodeData!!.state.equals("applied"), message)
            }
            cartRepo.cartVoucherDataProvider.voucherCode = promoCode
        }
        // voucherCode was just set to promoCode, so this can only be true if that assignment left
        // it empty while promoCode is not.
        if (!TextUtils.isEmpty(promoCode) && TextUtils.isEmpty(
                cartRepo.cartVoucherDataProvider.voucherCode
            )
        ) {
            val eventDataMap = CommonUtils.createSingleEntryMap<String, Any>("code", promoCode)
            val eventBuilder = ZAnalyticEvent.builder()
            eventBuilder.eventName = "fb_mobile_spent_credits"
            eventBuilder.eventData = eventDataMap
            eventBuilder.firebaseEnabled = true
            AnalyticsTracker.trackEvent(eventBuilder.build())
        }
        // Codes 3, 4, 5, 8 and 12 act only when a message is present, while 14 to 16 always build
        // the popup; code 3 posts the unavailable items, and code 8 posts an empty list with the
        // same message.
        if (orderCode == 8 && !TextUtils.isEmpty(message)) {
            cartRepo.triplesLive.postValue(Triple(emptyList(), orderCode, message))
        } else if (orderCode == 3 && !TextUtils.isEmpty(message)) {
            cartRepo.triplesLive.postValue(Triple(calculateCart.itemsNotAvailable, orderCode, message))
        } else if (orderCode == 4 && !TextUtils.isEmpty(message)) {
            // Code 4 drops the voucher and reports the failure using the separate promoCode field,
            // not the promo code resolved above; code 5 only drops the voucher.
            cartRepo.cartVoucherDataProvider.voucherCode = ""
            if (!TextUtils.isEmpty(cartRepo.cartVoucherDataProvider.promoCode)) {
                AnalyticsEvents.trackPromoCodeApplied(
                    cartRepo.cartVoucherDataProvider.promoCode,
                    cartRepo.cartVoucherDataProvider.promoTyped,
                    false,
                    message,
                    0.0
                )
                AnalyticsEvents.trackJumboPromoCodeApplied(
                    cartRepo.resId,
                    cartRepo.cartVoucherDataProvider.promoCode,
                    false
                )
            }
        } else if (orderCode == 5 && !TextUtils.isEmpty(message)) {
            cartRepo.cartVoucherDataProvider.voucherCode = ""
        } else if (orderCode == 12 && !TextUtils.isEmpty(message)) {
            cartRepo.messageLive.postValue(SingleEvent(message))
        } else if (orderCode == 14 || orderCode == 15 || orderCode == 16) {
            val popupText = calculateCart.popup
            cartRepo.popupLive.postValue(
                SingleEvent(
                    Pair(
                        message,
                        AlertActionData(
                            popupText.title?.text,
                            popupText.message?.text,
                            popupText.image?.url,
                            DialogActionItem(
                                popupText.positiveAction?.clickAction?.actionType,
                                text = popupText.positiveAction?.text,
                                clickActionItemData = popupText.positiveAction?.clickAction
                            ),
                            DialogActionItem(
                                popupText.negativeAction?.clickAction?.actionType,
                                text = popupText.negativeAction?.text,
                                clickActionItemData = popupText.negativeAction?.clickAction
                            ),
                            popupText.neutralAction,
                            popupText.isBlocking == false
                        )
                    )
                )
            )
        }

        // Success needs status "success" in any letter case plus a first entry in both total and
        // subtotal2; e.g. status "SUCCESS" with an empty total list is not handled as a result.
        // Codes 3 and 8 then skip onTempCartError because their outcome was already posted to
        // triplesLive.
        if ("success".equals(status, ignoreCase = true) && order?.total?.getOrNull(0) != null && order?.subtotal2?.getOrNull(0) != null) {
            cartRepo.handleCalculateCartResponse(calculateCart)
        } else if (orderCode != 3 && orderCode != 8) {
            cartRepo.onTempCartError()
        }
        // The cart-viewed event is sent only while isNewCart is set, so its isNewCart argument is
        // always "true"; a failure while collecting the values is logged, not rethrown.
        if (cartRepo.isNewCart) {
            try {
                AnalyticsEvents.trackCartViewed(
                    cartRepo.restaurant?.costPerPerson,
                    cartRepo.restaurant?.cuisines ?: "",
                    cartRepo.restaurant?.averageDeliveryTimeDisplay,
                    cartRepo.cartTotal,
                    cartRepo.isNewCart.toString(),
                    cartRepo.minOrderValue.toString(),
                    cartRepo.localSubtotal.toString(),
                    cartRepo.selectedLocation.userAddress?.place?.placeType,
                    cartRepo.initModel.source,
                    "",
                    cartRepo.cartVoucherDataProvider.voucherCode,
                    cartRepo.restaurant?.name,
                    cartRepo.resId.toString(),
                    cartRepo.restaurant?.canOrder().toString(),
                    cartRepo.restaurant?.userRating?.aggregateRating,
                    cartRepo.initModel.source,
                    cartRepo.discountedSubtotal.toString(),
                    cartRepo.getOrderItem()?.total_cost?.toString(),
                    OrderUtils.isLoggedIn().toString(),
                    "",
                    cartRepo.restaurant?.thumbimage,
                    cartRepo.isFlowSingleServe)
            } catch (e: Exception) {
                ZCrashLogger.e(e)
            }
        }
        // Cleared after the event, so later recalculations on the same cart do not send it again.
        if (cartRepo.isNewCart) {
            cartRepo.isNewCart = false
        }
        // The page-loaded event goes out on every response; a missing address sends id "0" and
        // empty place fields.
        try {
            CartTrackingHelper.trackEvent("O2CartPageLoaded", cartRepo.resId.toString(),
                if (cartRepo.user != null && cartRepo.user!!.isPhoneVerified) "1" else "0",
                cartRepo.paymentDataProvider.selectedPaymentType,
                (if (cartRepo.selectedLocation.userAddress != null) cartRepo.selectedLocation.userAddress!!.id else 0).toString(),
                cartRepo.selectedLocation.userAddress?.place?.placeId ?: "",
                cartRepo.selectedLocation.userAddress?.place?.placeType ?: "",
                if (cartRepo.selectedLocation.userAddress != null && cartRepo.selectedLocation.userAddress!!.isRestaurantDelivers) "1" else "0",
                cartRepo.cartVoucherDataProvider.voucherCode,
                AnalyticsJsonHelper.toJson(calculateCart.order),
                calculateCart.code.toString(),
                calculateCart.status,
                calculateCart.message,
                "0",
                if (cartRepo.isFlowSingleServe) "1" else "0",
                v16 = cartRepo.getTrackingPayload(), isPickupFlow = cartRepo.isPickupFlow)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
    }

    /**
     * The message is not used; any payment error ends in the same temporary cart error.
     */
    override fun onError(message: String) {
        cartRepo.onTempCartError()
    }
}
