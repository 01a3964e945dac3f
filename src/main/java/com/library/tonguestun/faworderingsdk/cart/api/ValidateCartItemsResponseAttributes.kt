/*
 * Priced result of cart validation. It holds tax, base and grand totals, promoted items, a cart
 * notice, whether a transaction may proceed, and payment configuration read from pas_details.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.FoodItemsContainer
import com.library.tonguestun.faworderingsdk.payments.models.PaymentAccessTokenAttribute
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class ValidateCartItemsResponseAttributes : Serializable {

    /**
     * Tax, base price and grand total arrive as strings and are not parsed into numbers here.
     */
    @Expose
    @SerializedName("total_tax")
    var totalTaxes: String? = null

    @Expose
    @SerializedName("base_price")
    var basePrice: String? = null

    @Expose
    @SerializedName("promoted_items")
    var promotedItems: FoodItemsContainer? = null

    @Expose
    @SerializedName("cart_notice")
    var cartNotice: TextData? = null

    @Expose
    @SerializedName("grand_total")
    var grandTotal: String? = null

    /**
     * Starts as false, so a reply without is_transaction_allowed reads as not allowed.
     */
    @Expose
    @SerializedName("is_transaction_allowed")
    var isTransactionAllowed: Boolean = false

    /**
     * Parsed separately from grandTotalInRupees; neither value is checked against the other, and
     * both stay at zero when missing.
     */
    @Expose
    @SerializedName("grand_total_in_paise")
    var grandTotalInPaise: Int = 0

    @Expose
    @SerializedName("grand_total_in_rs")
    var grandTotalInRupees: Double = 0.0

    @Expose
    @SerializedName("pas_details")
    var paymentConfig: PaymentAccessTokenAttribute? = null

}
