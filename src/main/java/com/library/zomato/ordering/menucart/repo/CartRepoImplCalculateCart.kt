/*
 * Builds and sends the calculate-cart request for a CartRepoImpl, then passes the result to
 * payments. Dishes, gold membership and subtotal go into orderMaintainer before the cleaned order
 * is read, and an empty order ends early with an empty-cart event. The form body gathers payment,
 * credit, voucher, gold, user, instruction, impression, contact and guest fields through
 * CartDataProviderImpl getters. A loading state is posted and the fetcher is awaited. On success
 * the payment data is stored and the default payment is launched; missing data or an error status
 * calls onTempCartError.
 */
package com.library.zomato.ordering.menucart.repo

import android.text.TextUtils
import com.library.zomato.ordering.menucart.datafetcher.CalculateCartRequestBody
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import app.callback3.AnalyticsJsonHelper
import app.resources3.ListUtils
import app.resources3.SharedPrefs
import app.menucart.customisation.CartCalculateHandler
import app.menu.offers.CartItemsUtils
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.ExtraUserResDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.ZomatoCreditDataImpl
import app.analytics2.OrderUtils
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import com.library.zomato.ordering.menucart.repo.NetworkResource.Status as ResourceStatus

suspend fun CartRepoImpl.calculateCart(showFullLoader: Boolean) {
    // The request is built from the repo's provider view (each getter reads the repo's state).
    val cartDataProvider = com.library.zomato.ordering.menucart.repo.CartDataProviderImpl(this)
    // These three updates must come first, because getCleanedUpOrder builds the order from what
    // the maintainer holds.
    orderMaintainer.updateDishes(selectedItems)
    orderMaintainer.updateGoldMemberShip(goldPlanResult)
    val localSubTotal = localSubtotal
    orderMaintainer.updateSubTotal2(localSubTotal)
    val cart = orderMaintainer.getCleanedUpOrder(isGoldApplied)
    // With no dishes, no request is sent and no loading state is posted; only emptyCartEvent
    // fires, with null.
    if (ListUtils.isNullOrEmpty(cart.getDishes())) {
        emptyCartEvent.postValue(null)
        return
    }
    val orderJson = CartItemsUtils.serializeOrder(cart)

    // An empty or null cart postback falls back to the menu's, e.g. cartPostBackParams "" sends
    // menuPostBackParams.
    val recurringUrl =
        cartPostBackParams?.let { if (it.isNotEmpty()) it else null } ?: menuPostBackParams

    val cartPaymentBody = HashMap<String, String>()
    dataFetchers.putPaymentParams(cartPaymentBody, paymentDataProvider)
    val zcd = cartDataProvider.getZomatoCreditDataProvider() as ZomatoCreditDataImpl
    // Credit keys are added only when credits are usable. Using them sends apply=1 and removed=0;
    // otherwise an auto-applied set sends removed=1; in every other case no key is sent.
    if (zcd.canUseZomatoCredits()) {
        if (zcd.shouldUseZomatoCredits()) {
            cartPaymentBody["apply_zomato_credits"] = "1"
            cartPaymentBody["user_removed_zcredits"] = "0"
        } else if (zcd.autoApplyZCredits()) {
            cartPaymentBody["user_removed_zcredits"] = "1"
        }
    }

    val cvd = cartDataProvider
        .getCartVoucherDataProvider() as CartVoucherDataImpl
    // voucher_code is set only for a non-null, non-empty entered promo code.
    val pc = cvd.getPromoCodeEntered()
    if (pc != null) {
        if (pc.isEmpty()) {
        } else {
            cartPaymentBody["voucher_code"] = pc
        }
    }
    val promoCode = cvd.getPromoCodeEntered()
    if (promoCode != null && !promoCode.isEmpty()) {
        cartPaymentBody["voucher_code"] = promoCode
    }
    // A removal is reported only when the promo was applied, then cancelled, and still has a
    // voucher code. The cancel flag is cleared afterwards, so the removal goes out on this request
    // alone.
    if (cvd.isPromoCancelled() && cvd.isPromoApplied() && !TextUtils.isEmpty(cvd.getVoucherCode())) {
        cartPaymentBody["removed_voucher_code"] =
            cvd.getVoucherCode() ?: ""
        cartPaymentBody["is_voucher_removed"] = "1"
        cvd.setPromoCancelled(false)
    }
    cartPaymentBody["gold_unlocked"] =
        if ((cartDataProvider.getGoldDataProvider() as GoldDataImpl).goldApplied) "1" else "0"

    val dataProvider =
        cartDataProvider.getExtraUserResDataProvider() as ExtraUserResDataImpl

    // Missing values become empty strings, so these keys are present in every request.
    cartPaymentBody["phone"] = dataProvider.getUserPhone() ?: ""
    cartPaymentBody["auth_key"] = dataProvider.getVenderAuthkey() ?: ""
    cartPaymentBody["vendor_id"] = dataProvider.getVendorID() ?: ""
    cartPaymentBody["res_id"] = dataProvider.getRestaurantID() ?: ""
    cartPaymentBody["address_id"] = dataProvider.getAddressID() ?: ""
    cartPaymentBody["include_payment_info"] = "1"

    val instructionData = cartDataProvider.getInstructionDataProvider() as InstructionDataProviderImpl

    cartPaymentBody["delivery_instruction"] =
        instructionData.getInstruction() ?: ""

    cartPaymentBody["delivery_mode"] = "delivery"
    cartPaymentBody["order"] = orderJson

    val impList = cartDataProvider
        .getOfferDataProvider() as OfferDataProviderImpl
    // Impressions are serialized only when the list is not empty. A failure is logged, the key is
    // left out, and the request still goes ahead.
    if (impList.getOfferPopupImpressionList().isNotEmpty()) {
        try {
            val imp = AnalyticsJsonHelper.toJson(impList.getOfferPopupImpressionList())
            if (imp != null) {
                cartPaymentBody["offer_popup_impressions"] = imp
            }
        } catch (e: Throwable) {
            ZCrashLogger.e(e)
        }
    }

    cartPaymentBody["payments_sdk_consumer"] =
        "zomato_pas_android_sdk"
    cartPaymentBody["payments_sdk_version"] =
        84.toString()


    val contactId =
        (cartDataProvider.getExtraUserResDataProvider() as ExtraUserResDataImpl).getSelectedContactId()

    if (contactId != null) {
        cartPaymentBody["contact_id"] = contactId
    }

    // A logged-out user is named by the repo's userName when it is non-empty; otherwise the saved
    // "delivery_alias" pref is used, or "" when it is absent.
    if (!OrderUtils.isLoggedIn()) {
        cartPaymentBody["guest_user_name"] =
            if (!TextUtils.isEmpty((cartDataProvider.getExtraUserResDataProvider() as ExtraUserResDataImpl).getUserName())) {
                (cartDataProvider.getExtraUserResDataProvider() as ExtraUserResDataImpl).getUserName()!!
            } else {
                SharedPrefs.getString("delivery_alias", "")
            }

    }

    val formBuilder = OrderUtils.buildFormBody(cartPaymentBody)
    val cartRequestBody = CalculateCartRequestBody(
        formBuilder,
        orderJson = orderJson,
        postbackParams = recurringUrl
    )

    // Without a full loader, the loading state keeps the previous data when there is any, so the
    // old cart can stay visible; otherwise the data is null.
    calculateCartResource.postValue(
        Resource.factory.loading(
            if (!showFullLoader && calculateCartResource.value != null) calculateCartResource.value?.data else null
        )
    )
    val response = dataFetchers.calculateCartDataFetcher.getData(cartRequestBody)
    // When scope is null, the response is not handled at all.
    scope?.executeOnBackground {
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                val calculateCart = response.data
                if (calculateCart != null) {
                        val data = calculateCart.paymentsData
                        if (data != null) {
                            // The payment data is stored on the provider before the default
                            // payment launch, which is handed the repo and the calculateCart
                            // result.
                            paymentDataProvider.paymentsData = data
                            // executeOnBackground returns Unit, so this comparison is true only
                            // when scope is null, and then the temp cart error is posted.
                            if (scope?.executeOnBackground {
                                    paymentClient.launchDefaultPayment(
                                        CartCalculateHandler(
                                            this@calculateCart, calculateCart
                                        ),
                                        DefaultPaymentMethodRequest(
                                            "${data.amount}",
                                            "${data.onlinePaymentFlag}",
                                            data.paymentMethodID,
                                            data.paymentMethodType,
                                            data.criteria,
                                            data.phone,
                                            "${data.forceActiveCheck}",
                                            "${data.creditsUsed}",
                                            "${data.cityId}",
                                            data.additionalParams
                                        )
                                    )
                                } == null) {
                                onTempCartError()
                            }
                        } else {
                            onTempCartError()
                        }
                } else onTempCartError()
            }
            // An error status posts the temp cart error; any other status is ignored.
            ResourceStatus.ERROR -> onTempCartError()
            else -> {
            }
        }
    }


}
