/*
 * Carries an order's price summary as strings exactly as received, so nothing here does arithmetic
 * on the amounts.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderTotalData: Serializable {


    @SerializedName("base_price")
    @Expose
    var basePrice: String? = null
    @SerializedName("total_tax")
    @Expose
    var totalTax: String? = null
    /**
     * Gson fills this list from the JSON array under the key shown. An absent key gives null, not
     * an empty list.
     */
    @SerializedName("tax_breaup")
    @Expose
    var taxBreakup: List<TaxBreakupData>? = null
    @SerializedName("grand_total")
    @Expose
    var grandTotal: String? = null
    @SerializedName("refund")
    @Expose
    var refund: String? = null
}
