package com.library.tonguestun.faworderingsdk.myorders.rv.items.totalpayment

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

/**
 * Row data for an order's total amount with the image of the payment method used; the payload is
 * handed back when the row is clicked.
 */
class TotalPaymentData(
    val amount : Double,
    val paymentMethodImageUrl : String?,
    val payload : Any? = null
): RecyclerViewItemTypes {
    /**
     * View type id of the total payment row (TYPE_ORDER_TOTAL_WITH_PAYMENT_METHOD).
     */
    override fun getType(): Int = RecyclerViewItemTypes.TYPE_ORDER_TOTAL_WITH_PAYMENT_METHOD
}
