/*
 * Presenter type for order-status rows that adds only an optional listener, supplied by
 * MyOrdersAdapter.
 */
package app.myorders.recycler.status

import app.collapse.event.EventListener
import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.myorders.rv.items.status.OrderStatusWithRepeatOrderData

class OrderStatusViewModel constructor(val listener: EventListener? = null) :
        BaseItemPresenter<OrderStatusWithRepeatOrderData>()
