/*
 * Holds a cart total with its currency and affix placement, formatted on demand as price text.
 */
package app.cart.payment

import app.analytics2.OrderUtils as ZUtil

data class GrandTotal(
    var total: Double = 0.0,
    var currency : String,
    var isPrefix : Boolean
    ) {
    fun getPriceText() : String = ZUtil.getPriceString(currency, total, !isPrefix  )
}
