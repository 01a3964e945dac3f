/*
 * Gson model of the cart page response, holding the page title, a toolbar button, header, bill and
 * footer section lists, payment strings, payment method and user details, and request parameters
 * returned under extra_data. It also carries the pay eligibility fields can_pay, zpay_data and
 * message. Every field is nullable and defaults to null, so a key missing from the JSON simply
 * stays null. The companion holds the string type tags that section items carry.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseTrackingData

import cart.pay.data.model.CheckoutFooterData
import cart.pay.data.model.SectionItem
import cart.pay.data.model.UserDetailsData
import cart.pay.data.model.LorneVioCartRequestParams
import cart.pay.data.model.LorneVioFeedbackResponse
import app.restaurant.help.cards.ZPayData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the payment confirmation dialog and the first-time visit data are var, so they can be
 * replaced after parsing; every other field is fixed once Gson builds the object.
 */
class LorneVioCartPageData(

    @SerializedName("page_title")
    @Expose
    val pageTitle: TextData? = null,

    @SerializedName("button")
    @Expose
    val toolbarRightButton: ButtonData? = null,

    @SerializedName("header_items")
    @Expose
    val headerItems: List<SectionItem>? = null,

    @SerializedName("bill_items")
    @Expose
    val billItems: List<SectionItem>? = null,

    @SerializedName("footer_items")
    @Expose
    val footerItems: List<SectionItem>? = null,

    @SerializedName("payment_strings")
    @Expose
    val paymentStrings: CheckoutFooterData? = null,

    @Expose
    @SerializedName("payment_methods_details")
    val paymentMethodsDetails: PaymentMethodsDetails? = null,

    @Expose
    @SerializedName("user_details")
    val userDetails: UserDetailsData? = null,

    @Expose
    @SerializedName("extra_data")
    val extraData: LorneVioCartRequestParams? = null,

    @Expose
    @SerializedName("can_pay")
    val canUseZPay: Int? = null,

    @Expose
    @SerializedName("zpay_data")
    val zpayData: ZPayData? = null,

    @Expose
    @SerializedName("message")
    val cantUseDialogMessage: String? = null,

    @Expose
    @SerializedName("payment_confirmation_dialog")
    var paymentConfirmPaymentDialogData: AlertActionData? = null,

    @Expose
    @SerializedName("first_time_visit_data")
    var firstTimeVisitData: LorneVioFeedbackResponse? = null

) : BaseTrackingData() {

    /**
     * Type tags a SectionItem can carry; this first group covers page-level pieces such as
     * headers, separators, the grand total, the disclaimer and the details card.
     */
    companion object {
        const val ZOMATO_PAY_PAGE_HEADER = "ZOMATO_PAY_PAGE_HEADER"
        const val ZOMATO_PAY_RES_HEADER = "ZOMATO_PAY_RES_HEADER"
        const val ZOMATO_PAY_SEPARATOR = "ZOMATO_PAY_SEPARATOR"
        const val ZOMATO_PAY_ITEM_GRAND_TOTAL = "ZOMATO_PAY_ITEM_GRAND_TOTAL"
        const val ZOMATO_PAY_DISCLAIMER = "ZOMATO_PAY_DISCLAIMER"
        const val ZOMATO_PAY_DETAILS_CARD = "ZOMATO_PAY_DETAILS_CARD"

        /**
         * Bill item tags; several constant names differ from their values, for example the ZCREDIT
         * constant holds BILL_ITEM_TYPE_ZCREDITS, so compare against the value, not the name.
         */
        const val ZOMATO_PAY_BILL_ITEM_TIP = "BILL_ITEM_TYPE_TIP"
        const val ZOMATO_PAY_BILL_ITEM_INITIAL_AMOUNT = "BILL_ITEM_TYPE_INITIAL_AMOUNT"
        const val ZOMATO_PAY_BILL_ITEM_DISCOUNT = "BILL_ITEM_TYPE_DISCOUNT"
        const val ZOMATO_PAY_BILL_ITEM_PROMO = "BILL_ITEM_TYPE_PROMO"
        const val ZOMATO_PAY_BILL_ITEM_FINAL_AMOUNT = "BILL_ITEM_TYPE_FINAL_AMOUNT"
        const val ZOMATO_PAY_BILL_ITEM_ZCREDIT = "BILL_ITEM_TYPE_ZCREDITS"

        /**
         * Its value BILL_ITEM_TYPE_GRAND_TOTAL differs from BILL_ITEM_TYPE_FINAL_AMOUNT, so the
         * two final-amount tags are separate type values.
         */
        const val ZOMATO_PAY_BILL_ITEM_FINAL_AMOUNT_NEW_SDK = "BILL_ITEM_TYPE_GRAND_TOTAL"
        const val BILL_ITEM_TYPE_SAVINGS_CART = "BILL_ITEM_TYPE_SAVINGS_CART"

        /**
         * JSON key under which a section item's type tag appears, the same key LorneVioDisclaimer
         * maps its type from.
         */
        const val ZOMATO_PAY_SECTION_ITEM_TYPE = "type"

    }

}
