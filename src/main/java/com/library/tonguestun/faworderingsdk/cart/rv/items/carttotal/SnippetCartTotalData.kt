package com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Cart total row data; every field except subTotal may be null, and totalAmount defaults to 0.0
 * rather than null.
 */
class SnippetCartTotalData(
    var subTotal: String,
    var taxes: String? = null,
    var refundAmount: String? = null,
    var grandTotal: String? = null,
    val totalAmount: Double? = 0.0

) : UniversalRvData {

    /** The totals as the cart hands them: charges, taxes and the grand total as text and in rupees. */
    constructor(totalCharges: String, totalTaxes: String?, grandTotal: String?, grandTotalRupees: Double?) :
        this(totalCharges, totalTaxes, null, grandTotal, grandTotalRupees)
}
