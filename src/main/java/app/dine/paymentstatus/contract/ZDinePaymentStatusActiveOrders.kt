/*
 * Holds the selected index and the active-order lists for the payment status screen, and builds
 * the list rows from raw orders. buildAdapterOrders turns each order into an ActiveOrder row and
 * attaches an ActiveOrderItem as its network data, so a later click can map the row back to its
 * index.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusActiveOrders
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZDinePaymentStatusActiveOrders(
    var selected: Int,
    val orders: List<ActiveOrderItem>? = null,
    var adapterOrders: List<UniversalRvData>? = null,
) {
    companion object {

        /**
         * A null input gives an empty list. Null orders, and orders for which fromOrder returns
         * null, are dropped. Indexes still count them, so the selected index refers to the raw
         * list.
         */
        fun buildAdapterOrders(orders: DinePaymentStatusActiveOrders?, selected: Int): List<UniversalRvData> =
            orders?.orders?.mapIndexedNotNull { index, order ->
                if (order == null) null
                else {
                    // For example, with selected 1 only the second raw order shows its
                    // active-state title and icon.
                    val isActive = index == selected
                    ActiveOrderItem.fromOrder(order, index)?.let {
                        ActiveOrder(
                            null,
                            if (isActive) order.activeState?.title else order.title,
                            null
                        ).apply {
                            networkData = it
                            rightIcon = if (isActive) order.activeState?.icon else null
                        }
                    }
                }
            } ?: listOf()

    }
}
