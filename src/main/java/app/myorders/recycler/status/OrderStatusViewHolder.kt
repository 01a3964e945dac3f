/*
 * Pairs an order-status binding with its presenter so the base holder can carry
 * OrderStatusWithRepeatOrderData rows; the class adds no behaviour of its own.
 */
package app.myorders.recycler.status

import app.databinding.layouts.OrderStatusWithRepeatOrderBinding
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.myorders.rv.items.status.OrderStatusWithRepeatOrderData

class OrderStatusViewHolder  constructor(binding: OrderStatusWithRepeatOrderBinding, viewModel: OrderStatusViewModel) : BindingViewHolder<OrderStatusWithRepeatOrderData, OrderStatusViewModel>(binding, viewModel) {


    companion object {

    }
}
