/*
 * Holds one active order's display data for the payment status screen, built from a network order
 * by the companion factory.
 */
package app.dine.paymentstatus.contract

import app.view.ids.ColorRes
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusActiveOrder
import com.zomato.ui.lib.data.text.ZTextData

data class ActiveOrderItem(
        val title: com.zomato.ui.lib.data.text.ZTextData? = null,
        val postbackParams: String? = null,
        val index: Int? = null
) {
    override fun toString(): String =
            "ZDinePaymentStatusActiveOrder(title=$title, postbackParams=$postbackParams, index=$index)"

    companion object ActiveOrderItemFactory {
        /**
         * The title is wrapped by ZTextData.create with 26 and white text colour; postback params
         * and index pass through unchanged.
         */
        fun fromOrder(order: DinePaymentStatusActiveOrder, index: Int?) = ActiveOrderItem(
                title = ZTextData.create(26, order.title, textColorRes = ColorRes.sushi_white),
                postbackParams = order.postbackParams,
                index = index
        )
    }
}
