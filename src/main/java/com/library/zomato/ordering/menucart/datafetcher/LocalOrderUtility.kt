/*
 * Reads values from an Order shared with LocalOrderMaintainer: the first subtotal2 and total
 * items, a payable amount, a JSON form of all order items, and lookups for items typed
 * "zomato_credits". Missing or empty lists give null, 0.0 or an empty string.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import app.callback3.AnalyticsJsonHelper
import app.resources3.ListUtils

class LocalOrderUtility(private val order: Order) {
    fun getDishes(): ArrayList<OrderItem?>? {
        return order.dishes
    }

    fun getSubTotal2(): OrderItem? {
        return order.subtotal2
            ?.takeIf { it.isNotEmpty() }
            ?.getOrNull(0)
    }

    fun getTotal(): OrderItem? {
        return order.total
            ?.takeIf { it.isNotEmpty() }
            ?.getOrNull(0)
    }

    /**
     * The first alternate_total item takes precedence over the first total item. With neither
     * present, the result is 0.0.
     */
    fun getTotalAmount(): Double {
        return if (!ListUtils.isNullOrEmpty(order.alternate_total)
            && order.alternate_total[0] != null
        ) {
            order.alternate_total[0].total_cost
        } else if (!ListUtils.isNullOrEmpty(order.total)
            && order.total[0] != null
        ) {
            order.total[0].total_cost
        } else {
            0.0
        }
    }

    val billSummaryJson: String
        get() {
            return AnalyticsJsonHelper.toJson(
                order.allOrderItem
            )
        }

    fun getZomatoCreditDisplayCost(): String {
        return order.allOrderItem
            ?.filter { it.type == "zomato_credits" }
            ?.getOrNull(0)
            ?.getDisplay_cost() ?: ""
    }

    fun isZomatoCreditAvailable(): Boolean {
        val creditItems =
            order.allOrderItem
                ?.filter { it.type == "zomato_credits" }
        return !(creditItems == null || creditItems.isEmpty())
    }
}
